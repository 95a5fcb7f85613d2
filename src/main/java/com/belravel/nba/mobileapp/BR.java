package com.belravel.nba.mobileapp;

/** The ids of this module's binding variables, in the order that DataBinderMapperImpl names them. */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int page = 2;
    public static final int player = 3;
    public static final int slide = 4;
    public static final int stat = 5;
    public static final int style = 6;
}
