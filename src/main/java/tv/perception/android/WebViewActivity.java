/*
 * Loads the URL passed under "url_tag" into a WebView with JavaScript on. Toolbar previous and
 * next items step through the WebView history, and each item is enabled and tinted from canGoBack
 * and canGoForward. The items are found when the toolbar is set up and refreshed whenever a page
 * finishes loading or one of them is pressed. The back button walks the page history before it
 * closes the activity. When a sharing-scheme link fails to load, it is handed to the system.
 */
package tv.perception.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import tv.perception.android.helper.ColorHelper;

public class WebViewActivity extends BaseActivity {
    private WebView webView;
    private String url;

    /**
     * Assigned in setupToolbar(Toolbar) from the inflated options_webview menu. They are null
     * until then, which is why onPageFinished checks them before use.
     */
    private MenuItem previousItem;
    private MenuItem nextItem;

    /**
     * Puts the URL under "url_tag", the key onCreate reads it back from.
     */
    public static void start(Activity context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url_tag", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean isToolbarEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activity);
        webView = (WebView) findViewById(R.id.wvSecondScreen);

        // With no extras or no URL, nothing is loaded and the page stays blank, but the toolbar is
        // still set up.
        if (getIntent() != null && getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url_tag");
            if (url != null) {
                setupWebView(webView, url);
            }
        }
        setupToolbar();
        if (getToolbar() != null) {
            // The toolbar's navigation icon closes the activity at once instead of stepping back
            // through the page history.
            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    private void setupWebView(WebView webView, String url) {
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page updates the toolbar titles and re-evaluates both items, since
                // loading a page changes the history.
                setToolbarTitles(view.getTitle(), url);

                if (previousItem != null && nextItem != null) {
                    updateItemState(previousItem, webView.canGoBack());
                    updateItemState(nextItem, webView.canGoForward());
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // Links with the sharing scheme cannot be loaded in the WebView, so hand them to the system
                if (errorCode == ERROR_UNSUPPORTED_SCHEME && failingUrl.startsWith(getString(R.string.sharingScheme))) {
                    // With FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TASK clears any existing
                    // task of the handling activity before it starts.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(failingUrl));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);

        Menu menu = toolbar.getMenu();
        // Clearing first keeps repeated setup calls from stacking duplicate items.
        menu.clear();

        toolbar.inflateMenu(R.menu.options_webview);

        previousItem = menu.findItem(R.id.option_previous);
        nextItem = menu.findItem(R.id.option_next);
    }

    @Override
    public void setupMenu(Menu menu) {
        super.setupMenu(menu);
        setupActionViews(menu);
    }

    private void setupActionViews(final Menu menu) {
        // Relies on setupToolbar having assigned both items; if either is still null, this throws.
        // Custom layouts replace the items' default views.
        previousItem.setActionView(R.layout.menu_button_previous);
        nextItem.setActionView(R.layout.menu_button_next);

        bindActionView(menu, previousItem);
        bindActionView(menu, nextItem);

        updateItemState(previousItem, webView.canGoBack());
        updateItemState(nextItem, webView.canGoForward());
    }

    private void bindActionView(final Menu menu, final MenuItem item) {
        // An action view takes taps itself, so each tap is routed through performIdentifierAction
        // to run the item's action as if the item had been selected.
        item.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.performIdentifierAction(item.getItemId(), 0);
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the previous and next ids are handled here. Any other id goes to the base class,
        // whose return value is passed on.
        boolean isHandled = true;

        if (item.getItemId() == R.id.option_previous) {
            goBackAndUpdate(webView, previousItem);
        } else if (item.getItemId() == R.id.option_next) {
            goForwardAndUpdate(webView, nextItem);
        } else {
            isHandled = super.onMenuItemClick(item);
        }

        return isHandled;
    }

    private void goBackAndUpdate(WebView webView, MenuItem item) {
        webView.goBack();

        // Only the pressed item is refreshed here. The opposite item is refreshed when
        // onPageFinished runs for the page the WebView moves to.
        updateItemState(item, webView.canGoBack());
    }

    private void goForwardAndUpdate(WebView webView, MenuItem item) {
        webView.goForward();

        updateItemState(item, webView.canGoForward());
    }

    private void updateItemState(MenuItem item, boolean enabled) {
        // Tint and enabled state are changed together, so a disabled item also looks disabled.
        ColorHelper.setItemEnabledColor(item, enabled);
        item.setEnabled(enabled);
    }

    @Override
    public void onLoaderReset(int id, Bundle bundle) {
    }

    @Override
    public void onBackPressed() {
        // Each back press moves one page back in the WebView. The activity closes only when there
        // is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
