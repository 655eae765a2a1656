package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;

import java.io.Serializable;

/** Stand-in for utilcode's obfuscated serializable SpannableStringBuilder used by G_2. */
public final class D_2 extends SpannableStringBuilder implements Serializable {
}
