/*
 * Shows the help page from the assets in the app's language.
 */
package com.quavavel.nm.ui.setting

class HelpFragment : LocalePageFragment() {
    override val page = "help.html"
}
