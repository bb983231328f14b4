// Stand-in for Amazon GameCircle's service statuses (the service is not here).
package com.amazon.ags.api;

public enum AmazonGamesStatus {
    INITIALIZING, SERVICE_CONNECTED, SERVICE_DISCONNECTED, CANNOT_AUTHORIZE, CANNOT_BIND,
    NOT_AUTHENTICATED, NOT_AUTHORIZED, SERVICE_NOT_OPTED_IN
}
