package com.belravel.common.android.social.twitter;

public interface Shareable {
}
