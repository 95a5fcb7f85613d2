/*
 * Unchecked exception type with no message and no extra state.
 */
package com.belravel.nba.mobile.application.sportspass;

class MVP2Exception extends RuntimeException {
}
