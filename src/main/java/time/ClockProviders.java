package time;

import java.time.Clock;

import javax.inject.Provider;

/**
 * The asset-pack graph's time source: the system clock in UTC.
 */
public final class ClockProviders {
    public static final Provider<Clock> clock = Clock::systemUTC;

    private ClockProviders() {
    }
}
