// Stand-in for Amazon GameCircle's service statuses, which the service (not here) answers with.
package com.amazon.ags.api;

public enum AmazonGamesStatus {
    INITIALIZING, SERVICE_CONNECTED, SERVICE_DISCONNECTED, CANNOT_AUTHORIZE, CANNOT_BIND,
    NOT_AUTHENTICATED, NOT_AUTHORIZED, SERVICE_NOT_OPTED_IN
}
