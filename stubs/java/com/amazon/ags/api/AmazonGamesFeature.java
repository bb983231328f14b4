// Stand-in for Amazon GameCircle's features, which a game asks the service (not here) for.
package com.amazon.ags.api;

public enum AmazonGamesFeature {
    Achievements, Whispersync, Leaderboards
}
