// Stand-in for Google+'s +1 button (the service is not here): a view holding the button the user
// presses. Once initialised with a link, a press hands the +1 activity's intent to the listener,
// or starts it for the given request code when there is none.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

public class PlusOneButton extends FrameLayout {
    /** Gets the +1 activity's intent when the button is pressed. */
    public interface OnPlusOneClickListener {
        void onPlusOneClick(Intent intent);
    }

    private static final String ACTION_PLUS_ONE = "com.google.android.gms.plus.PLUS_ONE";

    private final Button mButton;
    private OnPlusOneClickListener mListener;
    private String mUrl;
    private int mRequestCode;

    public PlusOneButton(Context context) {
        super(context);
        mButton = new Button(context);
        mButton.setText("+1");
        mButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mUrl == null) {
                    return;
                }
                Intent intent = new Intent(ACTION_PLUS_ONE, Uri.parse(mUrl));
                if (mListener != null) {
                    mListener.onPlusOneClick(intent);
                } else {
                    ((Activity) getContext()).startActivityForResult(intent, mRequestCode);
                }
            }
        });
        addView(mButton);
    }

    /** Sets the listener of presses. */
    public void setOnPlusOneClickListener(OnPlusOneClickListener listener) {
        mListener = listener;
    }

    /** Initialises the button for a link. */
    public void initialize(PlusClient client, String url, int requestCode) {
        mUrl = url;
        mRequestCode = requestCode;
    }
}
