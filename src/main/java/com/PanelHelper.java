package com;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.Spinner;

import com.apex.io.R;
import com.fenvivan.fenvivan.epg.EpgSource;

import app.ui2.MmkvStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Server choice of the Xtream Codes screen. When the setting "PanelUrl" holds a panel address, the
 * server field is hidden and a spinner offers the servers listed by the panel; without it the
 * field is typed by hand. All state is static, so only one field is bound at a time.
 */
public class PanelHelper {
  private static List<String> names;
  private static List<String> urls;
  private static String pendingUrl;
  private static EditText boundEdit;

  /**
   * Returns -1 when the context is null, the attribute does not resolve or the resource lookup
   * fails. As a color, -1 is 0xFFFFFFFF (opaque white), so callers cannot tell it from a real
   * white.
   */
  private static int getThemeColor(Context context, int attr) {
    if(context == null) {
      return -1;
    } else {
      TypedValue value = new TypedValue();
      if(context.getTheme().resolveAttribute(attr, value, true)) {
        // Color types (TYPE_FIRST_COLOR_INT..TYPE_LAST_COLOR_INT) hold the value inline
        if(value.type >= 28 && value.type <= 31) {
          return value.data;
        }

        try {
          // Reached only for non-color types, which are resolved through their resource id.
          return context.getResources().getColor(value.resourceId);
        } catch (Throwable e) {
          return -1;
        }
      } else {
        return -1;
      }
    }
  }

  /**
   * The panel address from the settings; empty when no panel is used.
   */
  static String panelAddress() {
    return MmkvStore.defaultStore.decodeString("PanelUrl", "").trim();
  }

  /**
   * Reads the text at url; userAgent is sent when not empty.
   */
  private static String fetchText(String url, String userAgent) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      connection.setConnectTimeout(15000);
      connection.setReadTimeout(15000);
      if (userAgent != null && userAgent.length() > 0) {
        connection.setRequestProperty("User-Agent", userAgent);
      }
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP " + connection.getResponseCode());
      }
      try (InputStream in = connection.getInputStream()) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
          out.write(buffer, 0, read);
        }
        return out.toString(StandardCharsets.UTF_8.name());
      }
    } finally {
      connection.disconnect();
    }
  }

  /**
   * Opens the server list under the spinner.
   */
  private static void showPopup(Activity activity, Spinner spinner) {
    if (activity == null || spinner == null || activity.isFinishing() || names.isEmpty()) {
      return;
    }
    ListPopupWindow popup = new ListPopupWindow(activity);
    popup.setAnchorView(spinner);
    popup.setAdapter(new PanelHelper$5(activity, android.R.layout.simple_list_item_1));
    popup.setOnItemClickListener(new PanelHelper$6(spinner, popup));
    popup.setModal(true);
    spinner.post(new PanelHelper$7(popup));
  }

  /**
   * These package-level accessors let the PanelHelper$N classes reach the private members.
   */
  static int _access$000(Context context, int attr) {
    return getThemeColor(context, attr);
  }

  static void _access$100(Activity activity, Spinner spinner) {
    showPopup(activity, spinner);
  }

  static String _access$200(String l, String r) throws Exception {
    return fetchText(l, r);
  }

  static List _access$300() {
    return names;
  }

  static List _access$400() {
    return urls;
  }

  static String _access$500() {
    return pendingUrl;
  }

  /**
   * Stores url and clears both lists even when spinner is null. A null url becomes empty, and an
   * empty url removes the adapter. Otherwise names and urls each hold exactly url.
   */
  private static void syncSpinnerFromUrl(Spinner spinner, String url) {
    if(url == null) {
      url = "";
    }

    pendingUrl = url;
    names.clear();
    urls.clear();
    if(spinner == null) {
      return;
    }

    if(url.length() == 0) {
      spinner.setAdapter(null);
      return;
    }

    names.add(url);
    urls.add(url);
    // The adapter gets a copy of names, so later clears of names do not empty the shown list.
    ArrayAdapter adapter = new ArrayAdapter(spinner.getContext(), android.R.layout.simple_spinner_item, new ArrayList(names));
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(adapter);
    // Passing false skips the selection animation.
    spinner.setSelection(0, false);
  }

  private static EditText findServerEdit(Activity activity, Spinner spinner) {
    // Looks the id up by name first. When that returns 0, it falls back to the compiled R id.
    int serverId = activity.getResources().getIdentifier("xc_playlist_server", "id", activity.getPackageName());
    if(serverId == 0) {
      serverId = R.id.xc_playlist_server;
    }

    // Search order: the view by id, then a sibling with that id or a hint containing "server",
    // then the view just before the spinner, then boundEdit.
    View found = activity.findViewById(serverId);
    if(found instanceof EditText) {
      return (EditText)found;
    } else {
      try {
        // The cast throws if the parent is not a ViewGroup, and the catch then falls through to
        // boundEdit.
        ViewGroup parent = (ViewGroup)spinner.getParent();
        if(parent != null) {
          int index;
          for(index = 0; index < parent.getChildCount(); ++index) {
            View child = parent.getChildAt(index);
            if(child instanceof EditText) {
              EditText edit = (EditText)child;
              CharSequence hint = edit.getHint();
              if(edit.getId() == serverId) {
                return edit;
              }

              // The match is case-insensitive, so any hint containing "server" counts.
              if(hint != null && hint.toString().toLowerCase().contains("server")) {
                return edit;
              }
            }
          }

          // Fall back to the field placed right before the spinner
          index = parent.indexOfChild(spinner);
          if(index > 0 && parent.getChildAt(index - 1) instanceof EditText) {
            return (EditText)parent.getChildAt(index - 1);
          }
        }
      } catch (Throwable e) {
      }

      // May be null if no field has been bound yet.
      return boundEdit;
    }
  }

  /**
   * Tries the spinner tag first, then the activity, then the last bound field. A field found in
   * the activity is cached on the tag and in boundEdit.
   */
  private static EditText resolveEdit(Spinner spinner) {
    if(spinner != null) {
      Object tag = spinner.getTag();
      if(tag instanceof EditText) {
        return (EditText)tag;
      }

      try {
        Context context = spinner.getContext();
        if(context instanceof Activity) {
          EditText edit = findServerEdit((Activity)context, spinner);
          if(edit != null) {
            spinner.setTag(edit);
            boundEdit = edit;
            return edit;
          }
        }
      } catch (Throwable e) {
      }
    }

    return boundEdit;
  }

  public static String obfuscateUrl(String url) {
    return url == null?"":url;
  }

  /**
   * The address of the server chosen in the spinner, also written to the field; empty when the
   * spinner holds no server.
   */
  public static String getSelectedUrl(Spinner spinner) {
    int position = spinner == null ? -1 : spinner.getSelectedItemPosition();
    if(position < 0 || position >= urls.size()) {
      return "";
    }

    String url = urls.get(position);
    EditText edit = resolveEdit(spinner);
    if(edit != null) {
      edit.setText(url);
    }

    return url;
  }

  /**
   * Selects url in the spinner, now or once the panel's list has arrived.
   */
  public static void setSelectedUrl(Spinner spinner, String url) {
    pendingUrl = url == null ? "" : url;
    int index = urls.indexOf(pendingUrl);
    if(spinner != null && index >= 0) {
      spinner.setSelection(index, false);
    }

  }

  public static void initSpinner(Activity activity, Spinner spinner) {
    initSpinner(activity, spinner, "");
  }

  /**
   * Returns early on a null spinner or activity. Without a panel address the spinner stays hidden
   * and mirrors the typed field; with one, the field is hidden and the panel's servers are
   * fetched into the spinner.
   */
  public static void initSpinner(Activity activity, Spinner spinner, String url) {
    if(spinner == null || activity == null) {
      return;
    }

    spinner.setVisibility(View.GONE);
    spinner.setEnabled(false);
    spinner.setClickable(false);
    EditText edit = findServerEdit(activity, spinner);
    if(edit == null) {
      return;
    }

    boundEdit = edit;
    spinner.setTag(edit);
    String panel = panelAddress();
    if(panel.length() > 0) {
      edit.setVisibility(View.GONE);
      names.clear();
      urls.clear();
      pendingUrl = url != null && url.length() > 0 ? url : edit.getText().toString().trim();
      spinner.setVisibility(View.VISIBLE);
      spinner.setEnabled(true);
      spinner.setClickable(true);
      spinner.setAdapter(new PanelHelper$1(activity, android.R.layout.simple_spinner_item, new ArrayList(), activity));
      spinner.setOnTouchListener(new PanelHelper$2(activity, spinner));
      spinner.setOnKeyListener(new PanelHelper$3(activity, spinner));
      new Thread(new PanelHelper$4(activity, spinner)).start();
      return;
    } else {
      edit.setVisibility(View.VISIBLE);
      CharSequence text = edit.getText();
      syncSpinnerFromUrl(spinner, text == null?"":text.toString().trim());
    }

    // The tag marks fields that already carry the watcher
    Object editTag = edit.getTag();
    if(!(editTag instanceof String) || !"ua-watch".equals(editTag)) {
      edit.addTextChangedListener(new ServerTextWatcher(spinner));
      edit.setTag("ua-watch");
    }

    spinner.setTag(edit);
  }

  public static String getEpgUrl(EpgSource source) {
    try {
      if(source == null) {
        return "";
      } else {
        // Reads the private epgUrl field by reflection. Any failure, including a missing field,
        // yields an empty string.
        Field field = EpgSource.class.getDeclaredField("epgUrl");
        field.setAccessible(true);
        Object value = field.get(source);
        return value != null?String.valueOf(value):"";
      }
    } catch (Throwable e) {
      return "";
    }
  }

  static {
    names = new ArrayList();
    urls = new ArrayList();
    pendingUrl = "";
  }

  // Keeps the hidden spinner in step with the typed server address
  private static final class ServerTextWatcher implements TextWatcher {
    private final Spinner spinner;

    ServerTextWatcher(Spinner spinner) {
      this.spinner = spinner;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
      // Runs on every edit, so both lists are cleared and rebuilt each time.
      PanelHelper.syncSpinnerFromUrl(this.spinner, editable == null ? "" : editable.toString().trim());
    }
  }
}
