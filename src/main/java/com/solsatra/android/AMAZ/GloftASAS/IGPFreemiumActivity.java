/*
 * onCreate builds a list view, then asks retrieveItems for the entries, using the language index
 * and game code from the intent. retrieveItems fills the URL template and runs fetchItems in an
 * AsyncTask, whose result reaches the ItemsCallback on the UI thread. showItems then replaces the
 * shown list and refills the adapter with titles. A click looks up the entry at that position in
 * shown and opens its store link.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solsatra.glf.GL2JNIActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the maker's other games for the language and game code that it is opened with; choosing a
 * title opens its store link, and Back closes the list.
 */
public class IGPFreemiumActivity extends Activity {
    /**
     * The ads server answers a JSON array of entries with the hero widget's fields, for example
     * [{"title":"A Game","icon":"http://.../a.png","LinkToAppStore":"amzn://apps/android?p=..."}].
     */
    private static final String ITEMS_URL = "http://ads.studio.example/igp/?game=GAMECODE&lg=LANGCODE";
    private static final String titleKey = "title";
    private static final String iconKey = "icon";
    private static final String linkToAppStoreKey = "LinkToAppStore";

    /**
     * Fetches the promoted games in the background and hands them to the callback on the UI
     * thread; a failed fetch hands an empty list.
     */
    public static void retrieveItems(int language, String gameCode, final ItemsCallback callback) {
        // Both placeholders are replaced as plain text. language indexes
        // GL2JNIActivity.LANGUAGE_CODES, so an index outside that array throws before any fetch.
        String url = ITEMS_URL.replace("GAMECODE", gameCode);
        final String itemsUrl = url.replace("LANGCODE", GL2JNIActivity.LANGUAGE_CODES[language]);
        // Uses a raw ArrayList of HashMaps; doInBackground runs on a background thread and
        // onPostExecute on the UI thread.
        new AsyncTask<Void, Void, ArrayList>() {
            @Override
            protected ArrayList doInBackground(Void... params) {
                return fetchItems(itemsUrl);
            }

            @Override
            protected void onPostExecute(ArrayList list) {
                callback.onItemsRetrieved(list);
            }
        }.execute();
    }

    /**
     * A status other than 200 gives an empty list. Any exception also gives an empty list, whether
     * from malformed JSON or from an entry that lacks one of the three keys, so one bad entry
     * drops them all.
     */
    private static ArrayList fetchItems(String url) {
        ArrayList list = new ArrayList();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return list;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuffer response = new StringBuffer();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // The lines are joined again with newlines, which the JSON parser ignores.
                response.append(line + "\n");
            }
            reader.close();
            JSONArray entries = new JSONArray(response.toString());
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                HashMap hashMap = new HashMap();
                hashMap.put(titleKey, entry.getString(titleKey));
                hashMap.put(iconKey, entry.getString(iconKey));
                hashMap.put(linkToAppStoreKey, entry.getString(linkToAppStoreKey));
                list.add(hashMap);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    /**
     * The entries that this screen shows, as HashMaps of the keys above: empty until its own
     * retrieval answers.
     */
    private ArrayList shown = new ArrayList();
    private ArrayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        // The adapter holds only titles, in the same order as shown, so a clicked position indexes
        // both.
        adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, new ArrayList());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                String link = (String) ((HashMap) shown.get(position)).get(linkToAppStoreKey);
                try {
                    // A link that no activity can open throws; the exception is caught and logged,
                    // and the list stays open.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        setContentView(listView);
        Intent intent = getIntent();
        // language defaults to 0 when the extra is absent.
        retrieveItems(intent.getIntExtra("language", 0), intent.getStringExtra("gamecode"), new ItemsCallback(this));
    }

    /** Lists the titles of the retrieved entries, none after a failed fetch. */
    void showItems(ArrayList list) {
        // shown is replaced before the adapter refills, so any click after this sees the new
        // entries.
        shown = list;
        // Cleared first, so a second retrieval replaces the titles instead of adding to them.
        adapter.clear();
        for (int i = 0; i < list.size(); i++) {
            adapter.add(((HashMap) list.get(i)).get(titleKey));
        }
    }
}
