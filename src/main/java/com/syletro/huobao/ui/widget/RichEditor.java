/*
 * Loads a fixed HTML page whose script object RE wraps a contenteditable div, and talks to it in
 * both directions. Java methods build small script strings and pass them to exec, while the page
 * calls the RENative bridge with the edited HTML and the active formatting. Scripts sent before
 * the page finishes loading are queued in pendingScripts and flushed in order from onPageFinished.
 * Bridge calls arrive on a WebView thread and are posted to the main thread before they touch
 * mContents or the listeners.
 */
package com.syletro.huobao.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A rich-text editor on a WebView page with one contenteditable element. Formatting runs as
 * document.execCommand calls; the page reports its HTML back after every edit. The HTML is also
 * kept here, so getHtml returns what was set, inserted or last reported by the page.
 */
public class RichEditor extends WebView {

    public enum Type {
        BOLD, ITALIC, UNDERLINE, ORDEREDLIST, UNORDEREDLIST, JUSTIFYCENTER, JUSTIFYFULL, JUSTIFYLEFT, JUSTIFYRIGHT
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    /**
     * RE.m maps execCommand names to Type names. RE.state reports every mapped command whose
     * queryCommandState is true as a comma-joined string. RE.exec focuses the div, runs the
     * command, then reports the HTML and state. Input and selection changes also trigger reports.
     */
    private static final String EDITOR_HTML = "<html><head><meta name=\"viewport\" content=\"width=device-width,user-scalable=no\">"
            + "<style>#editor{min-height:100%;outline:0;word-wrap:break-word}#editor:empty:before{content:attr(placeholder);color:#999}img{max-width:100%}</style>"
            + "</head><body style=\"margin:0\"><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var RE={e:document.getElementById('editor'),m:{bold:'BOLD',italic:'ITALIC',underline:'UNDERLINE',insertOrderedList:'ORDEREDLIST',"
            + "insertUnorderedList:'UNORDEREDLIST',justifyCenter:'JUSTIFYCENTER',justifyFull:'JUSTIFYFULL',justifyLeft:'JUSTIFYLEFT',justifyRight:'JUSTIFYRIGHT'}};"
            + "RE.state=function(){var t=[];for(var c in RE.m){if(document.queryCommandState(c))t.push(RE.m[c]);}RENative.onState(t.join(','));};"
            + "RE.exec=function(c,v){RE.e.focus();document.execCommand(c,false,v);RENative.onText(RE.e.innerHTML);RE.state();};"
            + "RE.e.addEventListener('input',function(){RENative.onText(RE.e.innerHTML);RE.state();});"
            + "document.addEventListener('selectionchange',function(){RE.state();});"
            + "</script></body></html>";

    /**
     * JavaScript bridge methods run off the main thread, so their work is posted here before it
     * reaches fields and listeners.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> pendingScripts = new ArrayList<>();
    /**
     * False until the first onPageFinished. exec checks it to decide whether to run a script now
     * or queue it.
     */
    private boolean isReady;
    /**
     * A Java-side copy of the editor HTML. setHtml and insertImageHtml write it directly, and each
     * onText from the page overwrites it.
     */
    private String mContents = "";
    private OnTextChangeListener mTextChangeListener;
    private OnDecorationStateListener mDecorationStateListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        // The name RENative must match the calls inside EDITOR_HTML.
        addJavascriptInterface(new Bridge(), "RENative");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Queued scripts run in the order they were added, so setHtml followed by
                // setPlaceholder before load keeps that order. The queue is emptied afterwards.
                isReady = true;
                for (String script : pendingScripts) {
                    evaluateJavascript(script, null);
                }
                pendingScripts.clear();
            }
        });
        // The android_asset base URL lets relative image sources in the content resolve against
        // the app's assets folder.
        loadDataWithBaseURL("file:///android_asset/", EDITOR_HTML, "text/html", "utf-8", null);
    }

    private class Bridge {
        @JavascriptInterface
        public void onText(String html) {
            mainHandler.post(() -> {
                // A null from the page becomes an empty string. Together with the initial value
                // and setHtml, this means getHtml does not return null.
                mContents = html == null ? "" : html;
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextChange(mContents);
                }
            });
        }

        @JavascriptInterface
        public void onState(String state) {
            mainHandler.post(() -> {
                List<Type> types = new ArrayList<>();
                // An empty state string splits into no names, so the list of types is empty. Every
                // name the page sends comes from RE.m, so valueOf finds a Type constant. The
                // listener gets both the raw string and the parsed list.
                for (String name : TextUtils.split(state == null ? "" : state, ",")) {
                    if (!name.isEmpty()) {
                        types.add(Type.valueOf(name));
                    }
                }
                if (mDecorationStateListener != null) {
                    mDecorationStateListener.onStateChangeListener(state, types);
                }
            });
        }
    }

    private void exec(String script) {
        if (isReady) {
            evaluateJavascript(script, null);
        } else {
            pendingScripts.add(script);
        }
    }

    private void command(String name, String value) {
        // JSONObject.quote turns the value into a quoted, escaped JavaScript string literal, and
        // null becomes the literal null. The name goes inside single quotes unchanged; every
        // caller passes a fixed command name.
        exec("RE.exec('" + name + "'," + (value == null ? "null" : JSONObject.quote(value)) + ");");
    }

    private static String cssColor(int color) {
        // Drops the alpha byte and prints six hex digits. For example, 0x80FF0000 becomes #FF0000,
        // so any alpha in the colour is ignored.
        return String.format(Locale.US, "#%06X", 0xFFFFFF & color);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        mDecorationStateListener = listener;
    }

    public void setHtml(String html) {
        mContents = html == null ? "" : html;
        // mContents is set before the page runs the script, so getHtml returns the new HTML even
        // while the script is queued. Assigning innerHTML from script fires no input event, so the
        // text listener is not called.
        exec("RE.e.innerHTML=" + JSONObject.quote(mContents) + ";");
    }

    public String getHtml() {
        return mContents;
    }

    public void setPlaceholder(String placeholder) {
        exec("RE.e.setAttribute('placeholder'," + JSONObject.quote(placeholder) + ");");
    }

    public void setEditorFontSize(int px) {
        // Sets the base size on body in CSS pixels. This differs from setFontSize, which sends
        // execCommand fontSize, a 1 to 7 scale applied to the selection.
        exec("document.body.style.fontSize='" + px + "px';");
    }

    public void setEditorFontColor(int color) {
        exec("document.body.style.color='" + cssColor(color) + "';");
    }

    public void setInputEnabled(boolean enabled) {
        // The Java boolean prints as true or false directly into the script.
        exec("RE.e.contentEditable=" + enabled + ";");
    }

    public void focusEditor() {
        // requestFocus gives the WebView itself focus, and the script then focuses the editable
        // div inside it.
        requestFocus();
        exec("RE.e.focus();");
    }

    public void setFontSize(int size) {
        command("fontSize", String.valueOf(size));
    }

    public void setTextColor(int color) {
        command("foreColor", cssColor(color));
    }

    public void setTextBackgroundColor(int color) {
        // hiliteColor applies a background colour to the selected text.
        command("hiliteColor", cssColor(color));
    }

    public void setBold() {
        command("bold", null);
    }

    public void setItalic() {
        command("italic", null);
    }

    public void setUnderline() {
        command("underline", null);
    }

    public void setBullets() {
        command("insertUnorderedList", null);
    }

    public void setNumbers() {
        command("insertOrderedList", null);
    }

    public void setIndent() {
        command("indent", null);
    }

    public void setOutdent() {
        command("outdent", null);
    }

    public void setAlignLeft() {
        command("justifyLeft", null);
    }

    public void setAlignCenter() {
        command("justifyCenter", null);
    }

    public void setAlignRight() {
        command("justifyRight", null);
    }

    public void setAlignFull() {
        command("justifyFull", null);
    }

    public void insertImage(String url, String alt) {
        // url and alt are HTML-escaped before they go into attributes. A null alt becomes empty.
        insertImageHtml("<img src=\"" + TextUtils.htmlEncode(url) + "\" alt=\"" + TextUtils.htmlEncode(alt == null ? "" : alt) + "\">");
    }

    public void insertImage(String url, String alt, int width, int height) {
        insertImageHtml("<img src=\"" + TextUtils.htmlEncode(url) + "\" alt=\"" + TextUtils.htmlEncode(alt == null ? "" : alt)
                + "\" width=\"" + width + "\" height=\"" + height + "\">");
    }

    private void insertImageHtml(String img) {
        // mContents gets the image appended at the end, while insertHTML places it at the caret in
        // the page. The two can differ until the page's onText overwrites mContents. The listener
        // is called here and again when the page reports.
        mContents = mContents + img + "<br>";
        command("insertHTML", img + "<br>");
        if (mTextChangeListener != null) {
            mTextChangeListener.onTextChange(mContents);
        }
    }
}
