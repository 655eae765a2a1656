package com.stark.usersysui.lib.base;

/** Stand-in for the maker's user-centre template kinds. */
public enum UsuTemplateType {
    TYPE_1
}
