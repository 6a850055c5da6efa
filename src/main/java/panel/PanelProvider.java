package panel;

import app.ui.panel.CallbackPanel;
import app.ui.panel.ContentPanel;

/**
 * Gives a page's own empty and error panels to YFStatusLayout; a null answer keeps the common
 * default panel.
 */
public interface PanelProvider {
    ContentPanel contentPanel();

    CallbackPanel callbackPanel();
}
