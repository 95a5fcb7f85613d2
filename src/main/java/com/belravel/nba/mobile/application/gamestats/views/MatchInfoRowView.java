/*
 * Declares a class with no fields or methods.
 */
package com.belravel.nba.mobile.application.gamestats.views;

public class MatchInfoRowView {
}
