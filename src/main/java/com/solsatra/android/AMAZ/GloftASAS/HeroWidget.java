/*
 * Builds and publishes a grouped-list hero widget through the Amazon HomeManager, filling it with
 * one localized group of entries fetched as JSON from a remote server, plus an optional local
 * group whose icon is copied from the app's resources. attach must run before anything that
 * touches context or homeManager; showWidget calls it and then starts a WidgetUpdateTask on this
 * instance. fetchGroups builds the request URL, downloads and parses the JSON, turns each complete
 * entry into a list entry and returns a single Group, and updateGroups pushes a group list to the
 * home screen. Entry lists and the key order are static, so every instance shares them.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.amazon.device.home.GroupedListHeroWidget;
import com.amazon.device.home.HeroWidgetActivityStarterIntent;
import com.amazon.device.home.HeroWidgetIntent;
import com.amazon.device.home.HomeManager;
import com.solsatra.android.AMAZ.GloftASAS.GLUtils.Device;
import com.solsatra.android.AMAZ.GloftASAS.GLUtils.Encrypter;
import com.solsatra.android.AMAZ.GloftASAS.GLUtils.SUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

public class HeroWidget {
    /**
     * Static, so it is shared by all instances. It holds one HashMap per remote entry, keyed by
     * the key fields below. fetchGroups fills it and then clears it again as soon as it has built
     * a Group from it.
     */
    private static ArrayList cachedGroupEntries = null;
    /**
     * Static list of local entries. Each showWidget or initWidget call with addLocalGroup appends
     * one more map, so repeated calls build up entries until ResetAllGroup clears the list.
     */
    private static ArrayList localGroupEntries = null;
    private final String groupNameKey = "Group_name";
    private final String titleKey = "title";
    private final String typeKey = "type";
    private final String iconKey = "icon";
    private final String linkToAppStoreKey = "LinkToAppStore";
    private final String isInstalledKey = "isInstalled";
    private Context context;
    private HomeManager homeManager;
    private GroupedListHeroWidget widget;
    List groupList = null;
    /**
     * JSON keys in the order they appear in the server's text. loadJson replaces this list and
     * updateGroups clears it, so updateGroups expects loadJson to have run at least once.
     */
    private static List orderedKeys = null;
    /**
     * Placeholders in capitals are replaced one by one in buildUrl. The whole query part after the
     * '?' is then encrypted into a single data parameter.
     */
    private String urlTemplate = "https://ads.example/redir/widget_categories.php?from=GAME_CODE&lg=LANG_CODE&country=COUNTRY_CODE&os=android&udid=UDID&d=DEVICE&f=FIRMWARE&game_ver=GAME_VERSION";
    /**
     * Holds the last URL built by buildUrl. It is overwritten at each replacement step.
     */
    private String currentUrl = "";
    private final String promotionsGroupName = "Promotions";
    private final String moreGamesTitle = "GET MORE GAMES";
    private final String emptyValue = "";
    /**
     * Indexed by the value GetPhoneLanguage returns. For example, 0 gives "EN" and 15 gives "ZT".
     */
    public String[] languageCodes = {"EN", "FR", "DE", "IT", "SP", "JP", "KR", "CN", "BR", "RU", "TR", "AR", "TH", "ID", "VI", "ZT"};
    /**
     * Class names of the targets for entry intents. createListEntry picks the receiver for
     * broadcast entries and the activity for activity-starter entries.
     */
    private final String widgetReceiverName = WidgetBroadcastReceiver.class.getName();
    private final String activityName = ListTargetActivity.class.getName();

    /**
     * The HomeManager is looked up only once, but the context is replaced on every call. It must
     * run before createListEntry, saveIconTo, updateBadge or updateGroups, because they all use
     * these fields.
     */
    public final void attach(Context context) {
        if (this.homeManager == null) {
            this.homeManager = HomeManager.getInstance(context);
        }
        this.context = context;
    }

    /**
     * Always returns true, even when the Home API is missing or an IllegalArgumentException is
     * swallowed. On devices without the Home API it returns at once and leaves context and
     * homeManager unset.
     */
    public final boolean showWidget(Context context, boolean addLocalGroup, String groupName, String title) {
        if (!GameActivity.isHomeAPISupported()) {
            return true;
        }
        attach(context);
        GroupedListHeroWidget.VisualStyle visualStyle = GroupedListHeroWidget.VisualStyle.SHOPPING;
        try {
            this.widget = new GroupedListHeroWidget();
            // groupList is rebuilt on every call. When the local group is requested, it is added
            // as the first element.
            this.groupList = new ArrayList();
            if (addLocalGroup) {
                if (localGroupEntries == null) {
                    localGroupEntries = new ArrayList();
                }
                HashMap hashMap = new HashMap();
                hashMap.put(groupNameKey, groupName);
                hashMap.put(titleKey, title);
                // The bundled icon is written to the SD folder only if no icon.png is there yet.
                // The file path then acts as the entry's icon, and createGroup turns a path
                // starting with "/sdcard" into a file Uri.
                String sDFolder = SUtils.getSDFolder();
                String iconPath = sDFolder + "/icon.png";
                if (!new File(iconPath).exists()) {
                    saveIconTo(iconPath, R.drawable.ba_more_games);
                }
                hashMap.put(iconKey, iconPath);
                // The local entry carries an empty link. Its list entry therefore holds empty
                // data.
                hashMap.put(linkToAppStoreKey, emptyValue);
                hashMap.put(isInstalledKey, emptyValue);
                localGroupEntries.add(hashMap);
                this.groupList.add(createGroup(GroupedListHeroWidget.VisualStyle.DEFAULT, localGroupEntries, false));
            }
            // Updates the widget in the background
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                new WidgetUpdateTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            } else {
                new WidgetUpdateTask(this).execute(new String[0]);
            }
        } catch (IllegalArgumentException ignored) {
        }
        return true;
    }

    /**
     * Maps the default locale to an index into languageCodes. English, unmatched languages and any
     * exception all give 0. Chinese needs a country: zho with CHN gives 7, zho with TWN or HKG
     * gives 15, and other countries fall through to 0. Portuguese gives 8 only with BRA.
     */
    private static int GetPhoneLanguage() {
        try {
            Locale locale = Locale.getDefault();
            String iSO3Language = locale.getISO3Language();
            String iSO3Country = locale.getISO3Country();
            byte language = 0;
            if (iSO3Language.equals("eng")) {
                return 0;
            }
            if (iSO3Language.equals("fra")) {
                language = 1;
            } else if (iSO3Language.equals("deu")) {
                language = 2;
            } else if (iSO3Language.equals("ita")) {
                language = 3;
            } else if (iSO3Language.equals("spa")) {
                language = 4;
            } else if (iSO3Language.equals("jpn")) {
                language = 5;
            } else if (iSO3Language.equals("kor")) {
                language = 6;
            } else if (iSO3Language.equals("zho") && iSO3Country.equals("CHN")) {
                language = 7;
            } else if (iSO3Language.equals("por") && iSO3Country.equals("BRA")) {
                language = 8;
            } else if (iSO3Language.equals("rus")) {
                language = 9;
            } else if (iSO3Language.equals("tur")) {
                language = 10;
            } else if (iSO3Language.equals("ara")) {
                language = 11;
            } else if (iSO3Language.equals("tha")) {
                language = 12;
            } else if (iSO3Language.equals("ind")) {
                language = 13;
            } else if (iSO3Language.equals("zho") && (iSO3Country.equals("TWN") || iSO3Country.equals("HKG"))) {
                language = 15;
            }
            return language;
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Clears the shared static lists, so the next showWidget starts with a single local entry
     * rather than adding to the old ones.
     */
    public static void ResetAllGroup() {
        if (localGroupEntries != null) {
            localGroupEntries.clear();
        }
        if (cachedGroupEntries != null) {
            cachedGroupEntries.clear();
        }
    }

    /**
     * The group name is taken from the first entry only, so callers pass a non-empty list. Each
     * entry's type becomes its secondary text. Every entry is built with a broadcast intent to
     * WidgetBroadcastReceiver, carrying the entry's link as data.
     */
    private GroupedListHeroWidget.Group createGroup(GroupedListHeroWidget.VisualStyle visualStyle, ArrayList entries, boolean startActivity) {
        if (entries == null || entries.size() < 0) {
            return null;
        }
        GroupedListHeroWidget.Group group = new GroupedListHeroWidget.Group();
        ArrayList listEntries = new ArrayList();
        group.setGroupName((CharSequence) ((HashMap) entries.get(0)).get(groupNameKey));
        for (int i = 0; i < entries.size(); i++) {
            String title = (String) ((HashMap) entries.get(i)).get(titleKey);
            String type = (String) ((HashMap) entries.get(i)).get(typeKey);
            String link = (String) ((HashMap) entries.get(i)).get(linkToAppStoreKey);
            String icon = (String) ((HashMap) entries.get(i)).get(iconKey);
            // Icons under "/sdcard" are local files and need Uri.fromFile. Any other value, such
            // as a remote image address from the JSON, is parsed as it is.
            listEntries.add(createListEntry(visualStyle, type, link, title, icon.startsWith("/sdcard") ? Uri.fromFile(new File(icon)) : Uri.parse(icon), false));
        }
        group.setListEntries(listEntries);
        return group;
    }

    /**
     * Builds one entry with a content intent that carries data as its payload. A null
     * secondaryText leaves the secondary line unset.
     */
    private GroupedListHeroWidget.ListEntry createListEntry(GroupedListHeroWidget.VisualStyle visualStyle, String secondaryText, String data, String primaryText, Uri uri, boolean startActivity) {
        HeroWidgetIntent heroWidgetIntent;
        if (startActivity) {
            heroWidgetIntent = new HeroWidgetActivityStarterIntent(this.activityName);
        } else {
            heroWidgetIntent = new HeroWidgetIntent(this.widgetReceiverName);
        }
        // ListTargetActivity reads this payload from the hero widget data extra. When the payload
        // is empty it opens GameActivity; otherwise it opens the payload as a view URI.
        heroWidgetIntent.setData(data);
        GroupedListHeroWidget.ListEntry listEntry = new GroupedListHeroWidget.ListEntry(this.context);
        listEntry.setContentIntent(heroWidgetIntent).setVisualStyle(visualStyle).setPrimaryText(primaryText).setPrimaryIcon(uri);
        if (secondaryText != null) {
            listEntry.setSecondaryText(secondaryText);
        }
        return listEntry;
    }

    /**
     * Returns null when the response is not valid JSON. That includes the empty string
     * getHttpResponse returns on any network error, since it makes the JSONObject constructor
     * throw. orderedKeys is reset first, so on failure it is left empty.
     */
    private JSONObject loadJson(String url) {
        orderedKeys = new ArrayList();
        String httpResponse = getHttpResponse(url);
        try {
            JSONObject jSONObject = new JSONObject(httpResponse);
            Iterator<String> keys = jSONObject.keys();
            HashMap hashMap = new HashMap();
            // Keeps the keys in the order they appear in the response text
            while (keys.hasNext()) {
                String next = keys.next();
                // Each key is stored under the position where its quoted form first occurs in the
                // raw text. For example, {"b":{..},"a":{..}} gives positions 1 and 9. The TreeMap
                // sorts these positions, so orderedKeys becomes [b, a] even though JSONObject does
                // not keep key order.
                hashMap.put(Integer.valueOf(httpResponse.indexOf("\"" + next + "\"")), next);
            }
            for (Integer num : (Set<Integer>) new TreeMap(hashMap).keySet()) {
                orderedKeys.add((String) hashMap.get(num));
            }
            return jSONObject;
        } catch (JSONException e) {
            Log.e("JSON Parser", "Error parsing data " + e.toString());
            return null;
        }
    }

    private void updateBadge(int count) {
        this.homeManager.updateNumericBadge(count);
    }

    /**
     * Bad group or entry indexes make the widget throw IllegalArgumentException. The exception is
     * ignored and nothing is removed.
     */
    private void removeListEntry(int groupIndex, int entryIndex) {
        try {
            this.widget.removeListEntry(groupIndex, entryIndex);
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * Adds an activity-starter entry at the given position and republishes the widget. Nothing
     * happens when the widget has no groups. If the indexes are rejected, the exception is ignored
     * and updateWidget is skipped.
     */
    private void addListEntry(GroupedListHeroWidget.VisualStyle visualStyle, String secondaryText, String data, String primaryText, Uri uri, int groupIndex, int entryIndex) {
        List groups = this.widget.getGroups();
        for (int i = 0; i < groups.size(); i++) {
            ((GroupedListHeroWidget.Group) groups.get(i)).getListEntries();
        }
        if (this.widget != null && this.widget.getGroups().size() != 0) {
            try {
                this.widget.addListEntry(groupIndex, entryIndex, createListEntry(visualStyle, secondaryText, data, primaryText, uri, true));
                this.homeManager.updateWidget(this.widget);
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /**
     * Same as addListEntry, except the visual style is always DEFAULT.
     */
    private void addDefaultListEntry(String secondaryText, String data, String primaryText, Uri uri, int groupIndex, int entryIndex) {
        GroupedListHeroWidget.VisualStyle visualStyle = GroupedListHeroWidget.VisualStyle.DEFAULT;
        List groups = this.widget.getGroups();
        for (int i = 0; i < groups.size(); i++) {
            ((GroupedListHeroWidget.Group) groups.get(i)).getListEntries();
        }
        if (this.widget != null && this.widget.getGroups().size() != 0) {
            try {
                this.widget.addListEntry(groupIndex, entryIndex, createListEntry(visualStyle, secondaryText, data, primaryText, uri, true));
                this.homeManager.updateWidget(this.widget);
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /**
     * Does the same setup as showWidget, but without the Home API check and without calling
     * attach. attach must therefore have run already, because saveIconTo reads context.
     */
    private void initWidget(boolean addLocalGroup, String groupName, String title) {
        try {
            this.widget = new GroupedListHeroWidget();
            this.groupList = new ArrayList();
            if (addLocalGroup) {
                if (localGroupEntries == null) {
                    localGroupEntries = new ArrayList();
                }
                HashMap hashMap = new HashMap();
                hashMap.put(groupNameKey, groupName);
                hashMap.put(titleKey, title);
                String sDFolder = SUtils.getSDFolder();
                String iconPath = sDFolder + "/icon.png";
                if (!new File(iconPath).exists()) {
                    saveIconTo(iconPath, R.drawable.ba_more_games);
                }
                hashMap.put(iconKey, iconPath);
                hashMap.put(linkToAppStoreKey, emptyValue);
                hashMap.put(isInstalledKey, emptyValue);
                localGroupEntries.add(hashMap);
                this.groupList.add(createGroup(GroupedListHeroWidget.VisualStyle.DEFAULT, localGroupEntries, false));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                new WidgetUpdateTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            } else {
                new WidgetUpdateTask(this).execute(new String[0]);
            }
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * Copies the bundled more-games drawable byte for byte to path. Returns false on an
     * IOException, and in that case no icon file may exist.
     */
    private boolean saveIconTo(String path, int resourceId) {
        try {
            InputStream openRawResource = this.context.getResources().openRawResource(R.drawable.ba_more_games);
            OutputStream fileOutputStream = new FileOutputStream(path);
            copyFile(openRawResource, fileOutputStream);
            fileOutputStream.close();
            openRawResource.close();
            return true;
        } catch (IOException ignored) {
            return false;
        }
    }

    /**
     * Publishes a brand-new widget that has only an "Empty list" label. The widget field and its
     * groups are left untouched.
     */
    private void showEmptyList() {
        GroupedListHeroWidget.EmptyListProperty emptyListProperty = new GroupedListHeroWidget.EmptyListProperty();
        emptyListProperty.setLabel("Empty list");
        GroupedListHeroWidget groupedListHeroWidget = new GroupedListHeroWidget();
        groupedListHeroWidget.setEmptyListProperty(emptyListProperty);
        this.homeManager.updateWidget(groupedListHeroWidget);
    }

    /**
     * Package-private and does blocking network I/O, so it runs off the main thread. It returns
     * null when nothing usable came back, either because the JSON is null or because no entry has
     * all four fields.
     */
    final GroupedListHeroWidget.Group fetchGroups() {
        try {
            if (cachedGroupEntries == null) {
                cachedGroupEntries = new ArrayList();
            }
            JSONObject json = loadJson(buildUrl());
            if (json != null) {
                // Walking orderedKeys rather than json.keys() keeps the entries in the same order
                // as the server text.
                for (int i = 0; i < orderedKeys.size(); i++) {
                    String key = (String) orderedKeys.get(i);
                    JSONObject entryJson = null;
                    // Keys whose value is not a JSON object are skipped rather than aborting the
                    // whole loop.
                    try {
                        entryJson = json.getJSONObject(key);
                    } catch (JSONException ignored) {
                    }
                    if (entryJson != null) {
                        String installed = null;
                        String title = entryJson.has(titleKey) ? entryJson.getString(titleKey) : null;
                        String icon = entryJson.has(iconKey) ? entryJson.getString(iconKey) : null;
                        String link = entryJson.has(linkToAppStoreKey) ? entryJson.getString(linkToAppStoreKey) : null;
                        if (entryJson.has(isInstalledKey)) {
                            installed = entryJson.getString(isInstalledKey);
                        }
                        // An entry is kept only if title, icon, link and isInstalled are all
                        // present. A single missing field drops that entry alone.
                        if (!(title == null || icon == null || link == null || installed == null)) {
                            HashMap hashMap = new HashMap();
                            String groupName;
                            // Every entry gets the same localized group name. The default branch
                            // covers 0 (English) and any index without a case.
                            switch (GetPhoneLanguage()) {
                                default:
                                    groupName = this.context.getString(R.string.groupedList_groupName_en);
                                    break;
                                case 1:
                                    groupName = this.context.getString(R.string.groupedList_groupName_fr);
                                    break;
                                case 2:
                                    groupName = this.context.getString(R.string.groupedList_groupName_de);
                                    break;
                                case 3:
                                    groupName = this.context.getString(R.string.groupedList_groupName_it);
                                    break;
                                case 4:
                                    groupName = this.context.getString(R.string.groupedList_groupName_es);
                                    break;
                                case 5:
                                    groupName = this.context.getString(R.string.groupedList_groupName_jp);
                                    break;
                                case 6:
                                    groupName = this.context.getString(R.string.groupedList_groupName_kr);
                                    break;
                                case 7:
                                    groupName = this.context.getString(R.string.groupedList_groupName_zh);
                                    break;
                                case 8:
                                    groupName = this.context.getString(R.string.groupedList_groupName_pt);
                                    break;
                                case 9:
                                    groupName = this.context.getString(R.string.groupedList_groupName_ru);
                                    break;
                                case 10:
                                    groupName = this.context.getString(R.string.groupedList_groupName_tr);
                                    break;
                                case 11:
                                    groupName = this.context.getString(R.string.groupedList_groupName_ar);
                                    break;
                                case 12:
                                    groupName = this.context.getString(R.string.groupedList_groupName_th);
                                    break;
                                case 13:
                                    groupName = this.context.getString(R.string.groupedList_groupName_id);
                                    break;
                                case 15:
                                    groupName = this.context.getString(R.string.groupedList_groupName_ht);
                                    break;
                            }
                            hashMap.put(groupNameKey, groupName);
                            hashMap.put(titleKey, title);
                            // The JSON key itself becomes the entry's type, which createGroup
                            // shows as secondary text.
                            hashMap.put(typeKey, key);
                            hashMap.put(iconKey, icon);
                            hashMap.put(linkToAppStoreKey, link);
                            hashMap.put(isInstalledKey, installed);
                            cachedGroupEntries.add(hashMap);
                        }
                    }
                }
            }
        } catch (JSONException ignored) {
        }
        if (!cachedGroupEntries.isEmpty()) {
            GroupedListHeroWidget.Group group = createGroup(GroupedListHeroWidget.VisualStyle.DEFAULT, cachedGroupEntries, false);
            // The shared list is cleared once the group has been built, so the next fetch does not
            // repeat these entries.
            cachedGroupEntries.clear();
            return group;
        }
        return null;
    }

    private static boolean checkFileExist(String path) {
        return new File(path).exists();
    }

    /**
     * Copies in 1024-byte chunks until read returns -1. The caller owns the streams and must close
     * them.
     */
    private static void copyFile(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[1024];
        while (true) {
            int read = inputStream.read(buffer);
            if (read != -1) {
                outputStream.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }

    /**
     * Fills the placeholders in urlTemplate, for example LANG_CODE becomes
     * languageCodes[GetPhoneLanguage()] and DEVICE becomes the manufacturer and model joined by
     * "_".
     */
    private String buildUrl() {
        int phoneLanguage = GetPhoneLanguage();
        String deviceId = Device.getDeviceId();
        StringBuilder sb = new StringBuilder();
        sb.append(Build.MANUFACTURER);
        sb.append("_");
        sb.append(Build.MODEL);
        String device = sb.toString();
        String firmware = Build.VERSION.RELEASE;
        this.currentUrl = this.urlTemplate.replace("LANG_CODE", this.languageCodes[phoneLanguage]);
        this.currentUrl = this.currentUrl.replace("GAME_CODE", "ASAS");
        this.currentUrl = this.currentUrl.replace("COUNTRY_CODE", Locale.getDefault().getCountry());
        this.currentUrl = this.currentUrl.replace("UDID", deviceId);
        this.currentUrl = this.currentUrl.replace("DEVICE", device);
        this.currentUrl = this.currentUrl.replace("FIRMWARE", firmware);
        this.currentUrl = this.currentUrl.replace("GAME_VERSION", "1.1.1");
        // Spaces are dropped from the whole URL, so a model such as "Model X" is sent as "ModelX".
        this.currentUrl = this.currentUrl.replaceAll(" ", emptyValue);
        // split[0] is the address up to the '?' and split[1] is the query string. Only the query
        // is passed to Encrypter.crypt, and the result is sent as a single data parameter with
        // enc=1.
        String[] split = this.currentUrl.split("[?]");
        this.currentUrl = split[0] + "?data=" + Encrypter.crypt(split[1]) + "&enc=1";
        return this.currentUrl;
    }

    /**
     * Returns the response body with "\n" after every line. On any Exception it returns "", which
     * loadJson then turns into null.
     */
    private static String getHttpResponse(String url) {
        String response = "";
        BufferedReader bufferedReader = null;
        try {
            HttpClient defaultHttpClient = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(url);
            BasicHttpParams basicHttpParams = new BasicHttpParams();
            // Waits at most 3 seconds to connect and 5 seconds between reads, so an unreachable
            // server fails quickly instead of blocking the caller.
            HttpConnectionParams.setConnectionTimeout(basicHttpParams, 3000);
            HttpConnectionParams.setSoTimeout(basicHttpParams, 5000);
            httpGet.setParams(basicHttpParams);
            HttpResponse httpResponse = defaultHttpClient.execute(httpGet);
            bufferedReader = new BufferedReader(new InputStreamReader(httpResponse.getEntity().getContent()));
            StringBuffer stringBuffer = new StringBuffer(response);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    stringBuffer.append(readLine + "\n");
                } else {
                    bufferedReader.close();
                    try {
                        bufferedReader.close();
                    } catch (Exception ignored) {
                    }
                    return stringBuffer.toString();
                }
            }
        } catch (Exception e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                }
            }
            return response;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
    }

    /**
     * Does nothing if attach never ran.
     */
    public final void removeWidget() {
        if (this.homeManager != null) {
            this.homeManager.removeWidget();
        }
    }

    /**
     * An empty list keeps the widget's current groups, but the widget is still republished.
     * orderedKeys is cleared here, so it must be non-null, which means loadJson ran earlier.
     */
    public final void updateGroups(List list) {
        if (!list.isEmpty()) {
            this.widget.setGroups(list);
        }
        orderedKeys.clear();
        this.homeManager.updateWidget(this.widget);
    }
}
