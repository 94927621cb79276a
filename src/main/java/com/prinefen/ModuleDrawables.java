package com.prinefen;

import com.prideno.R;

/** The drawables the money-transfer module shows with its messages. */
public class ModuleDrawables {
    public static final int error = R.drawable.error;
    public static final int success = R.drawable.success;
}
