/*
 * Reuses the one static toast, so new text replaces what is showing rather than queueing another
 * toast.
 */
package com.solsatra.glf;

/** Shows a text through GL2JNIActivity's toast on the UI thread. */
class ToastRunnable implements Runnable {
    private final String text;

    ToastRunnable(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        GL2JNIActivity.toast.setText(text);
        GL2JNIActivity.toast.show();
    }
}
