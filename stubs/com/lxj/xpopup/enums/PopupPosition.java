package com.lxj.xpopup.enums;

/** Stand-in for XPopup's popup position; the app only places popups to the right of their anchor. */
public enum PopupPosition {
    /**
     * Only Right exists here; XPopup's enum also has Left, Top and Bottom.
     */
    Right
}
