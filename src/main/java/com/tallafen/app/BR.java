package com.tallafen.app;

public class BR {
    public static final int _all = 0;
}
