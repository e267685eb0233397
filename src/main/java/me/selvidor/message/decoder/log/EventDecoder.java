/*
 * Decodes an event list. The first body byte is the count, and each following 3-byte group gives
 * one event's id, status and count. The events are gathered into a HashSet and wrapped in an
 * EventSet, which exposes only size, iteration and toString.
 */
package me.selvidor.message.decoder.log;

import com.quavavel.utils.converter.ByteConverter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import me.selvidor.message.decoder.BinaryMessageDecoder;
import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.SupportedMessages;
import me.selvidor.message.message.BinaryMessageHeader;
import me.selvidor.message.message.Message;

public class EventDecoder extends BinaryMessageDecoder<EventDecoder.EventSet> {

    @Override
    public Message getMessage() {
        return SupportedMessages.BINARY.EVENTB;
    }

    @Override
    protected EventSet onDecode(BinaryMessageHeader header, byte[] body) {
        int size = ByteConverter.byte2int(body[0]);
        // Event does not override equals or hashCode, so the set compares events by identity.
        // Events with identical fields are all kept, and the order of iteration is not the wire
        // order.
        Set<Event> events = new HashSet<>(size);
        // Event i sits at bytes 3i+1 to 3i+3. For example, the second event (i = 1) reads bytes 4,
        // 5 and 6.
        for (int i = 0; i < size; i++) {
            events.add(new Event(
                    ByteConverter.byte2int(body[i * 3 + 1 + 0]),
                    ByteConverter.byte2int(body[i * 3 + 1 + 1]),
                    ByteConverter.byte2int(body[i * 3 + 1 + 2])
            ));
        }
        return new EventSet(events);
    }

    public static class EventSet extends BinaryResult {

        /**
         * Kept private, so callers reach the events only through size and iterator.
         */
        private Set<Event> events;

        public EventSet(Set<Event> events) {
            this.events = events;
        }

        public int size() {
            return events.size();
        }

        public Iterator<Event> iterator() {
            return events.iterator();
        }

        @Override
        public String toString() {
            return "EventSet{" +
                    "events=" + events +
                    '}';
        }
    }

    public static class Event {

        public int id;
        public int status;
        public int count;

        public Event(int id, int status, int count) {
            this.id = id;
            this.status = status;
            this.count = count;
        }

        @Override
        public String toString() {
            return "Event{" +
                    "id=" + id +
                    ", status=" + status +
                    ", count=" + count +
                    '}';
        }
    }
}
