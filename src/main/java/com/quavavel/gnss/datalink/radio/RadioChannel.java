/*
 * Pairs a channel number with a frequency as a mutable value object. equals and hashCode both use
 * the two fields, and copy returns a separate instance so edits leave the source untouched.
 */
package com.quavavel.gnss.datalink.radio;

import java.util.Objects;

public class RadioChannel {
    public int channel;
    public double frequency;

    public RadioChannel(int channel, double frequency) {
        this.channel = channel;
        this.frequency = frequency;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RadioChannel that = (RadioChannel) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return channel == that.channel && Double.compare(that.frequency, frequency) == 0;
    }

    public RadioChannel copy() {
        return new RadioChannel(this.channel, this.frequency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channel, frequency);
    }

    @Override
    public String toString() {
        return "RadioChannel{" +
                "channel=" + channel +
                ", frequency=" + frequency +
                '}';
    }
}
