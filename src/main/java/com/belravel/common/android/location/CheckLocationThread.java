package com.belravel.common.android.location;

public class CheckLocationThread {
}
