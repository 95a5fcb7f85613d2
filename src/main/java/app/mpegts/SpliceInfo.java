/*
 * Holds a list of splice events, built either by parsing a section through an H_2 reader or by
 * reading back from an Android Parcel. parse reads a count and then that many events through
 * SpliceEvent.parseEvent. writeToParcel writes the count and each event's fields, and the Parcel
 * constructor reads them back in the same order. Each event carries its own ComponentSplice list,
 * stored as a count followed by tag and offset pairs. The event list and every component list are
 * wrapped read-only.
 */
package app.mpegts;

import M7.H_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceInfo extends SpliceCommand {
    /**
     * Android rebuilds a SpliceInfo through this creator and the Parcel constructor, which expects
     * exactly the layout writeToParcel produces.
     */
    public static final Parcelable.Creator<SpliceInfo> CREATOR = new Parcelable.Creator<SpliceInfo>() {
        @Override
        public SpliceInfo createFromParcel(Parcel parcel) {
            return new SpliceInfo(parcel);
        }

        @Override
        public SpliceInfo[] newArray(int size) {
            return new SpliceInfo[size];
        }
    };
    public final List events;

    /**
     * A component tag with its offset. In a Parcel it takes an int followed by a long, and
     * createComponent reads them back in that order.
     */
    public static final class ComponentSplice {
        public final int componentTag;
        public final long ptsOffset;

        public ComponentSplice(int componentTag, long ptsOffset) {
            this.componentTag = componentTag;
            this.ptsOffset = ptsOffset;
        }


        public static ComponentSplice readComponent(Parcel parcel) {
            return createComponent(parcel);
        }

        public static void writeComponent(ComponentSplice componentSplice, Parcel parcel) {
            componentSplice.writeFields(parcel);
        }

        public final void writeFields(Parcel parcel) {
            parcel.writeInt(this.componentTag);
            parcel.writeLong(this.ptsOffset);
        }

        public static ComponentSplice createComponent(Parcel parcel) {
            return new ComponentSplice(parcel.readInt(), parcel.readLong());
        }
    }

    public SpliceInfo(List list) {
        // The list is wrapped, not copied, so changes made through the caller's own reference
        // would still show. parse passes a fresh list that nothing else holds.
        this.events = Collections.unmodifiableList(list);
    }

    public static final class SpliceEvent {
        public final long breakDuration;
        public final List components;
        /**
         * This is true only when the parsed header had the duration bit set and breakDuration was
         * read.
         */
        public final boolean durationPresent;
        public final boolean programSplice;
        public final long pts;
        public final long spliceTime;
        public final boolean autoReturn;


        public final boolean outOfNetwork;

        public final int uniqueProgramId;

        public final int availNum;
        public final int availsExpected;


        public SpliceEvent(long pts, boolean outOfNetwork, boolean programSplice, boolean durationPresent, List components, long spliceTime, boolean autoReturn, long breakDuration, int uniqueProgramId, int availNum, int availsExpected) {
            this.pts = pts;
            this.outOfNetwork = outOfNetwork;
            this.programSplice = programSplice;
            this.durationPresent = durationPresent;
            this.components = Collections.unmodifiableList(components);
            this.spliceTime = spliceTime;
            this.autoReturn = autoReturn;
            this.breakDuration = breakDuration;
            this.uniqueProgramId = uniqueProgramId;
            this.availNum = availNum;
            this.availsExpected = availsExpected;
        }

        public static SpliceEvent readEvent(Parcel parcel) {
            return fromParcel(parcel);
        }

        public static SpliceEvent parseFrom(H_2 sectionData) {
            return parseEvent(sectionData);
        }

        public static void writeEvent(SpliceEvent spliceEvent, Parcel parcel) {
            spliceEvent.writeFields(parcel);
        }

        /**
         * The write order here must match the SpliceEvent(Parcel) constructor field by field.
         * Adding a field means changing both places; otherwise every later value is read from the
         * wrong position. Booleans are stored as the byte 1 or 0.
         */
        public final void writeFields(Parcel parcel) {
            parcel.writeLong(this.pts);
            parcel.writeByte(this.outOfNetwork ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.programSplice ? (byte) 1 : (byte) 0);
            parcel.writeByte(this.durationPresent ? (byte) 1 : (byte) 0);
            int size = this.components.size();
            // The count goes first so the reader knows how many components to read before
            // spliceTime.
            parcel.writeInt(size);
            for (int i = 0; i < size; i++) {
                ComponentSplice.writeComponent((ComponentSplice) this.components.get(i), parcel);
            }
            parcel.writeLong(this.spliceTime);
            parcel.writeByte(this.autoReturn ? (byte) 1 : (byte) 0);
            parcel.writeLong(this.breakDuration);
            parcel.writeInt(this.uniqueProgramId);
            parcel.writeInt(this.availNum);
            parcel.writeInt(this.availsExpected);
        }

        public static SpliceEvent fromParcel(Parcel parcel) {
            return new SpliceEvent(parcel);
        }

        public SpliceEvent(Parcel parcel) {
            this.pts = parcel.readLong();
            // Only a byte equal to 1 reads back as true, and writeFields writes only 0 or 1.
            this.outOfNetwork = parcel.readByte() == 1;
            this.programSplice = parcel.readByte() == 1;
            this.durationPresent = parcel.readByte() == 1;
            int size = parcel.readInt();
            // The count read from the Parcel becomes the ArrayList capacity, so a negative value
            // throws IllegalArgumentException.
            ArrayList components = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                components.add(ComponentSplice.readComponent(parcel));
            }
            this.components = Collections.unmodifiableList(components);
            this.spliceTime = parcel.readLong();
            this.autoReturn = parcel.readByte() == 1;
            this.breakDuration = parcel.readLong();
            this.uniqueProgramId = parcel.readInt();
            this.availNum = parcel.readInt();
            this.availsExpected = parcel.readInt();
        }

        public static SpliceEvent parseEvent(H_2 sectionData) {
            boolean outOfNetwork;
            boolean programSplice;
            ArrayList components;
            boolean autoReturn;
            boolean programSplice2;
            boolean outOfNetwork2;
            long pts = sectionData.J();
            // Bit 128 of this value is the cancel flag. When it is set, no further reads are made
            // for the event, which keeps false flags, an empty component list, zero counters and
            // the unset time markers.
            boolean spliceEventCancelled = (sectionData.H() & 128) != 0;
            boolean autoReturn2 = false;
            boolean durationPresent2 = false;
            // -9223372036854775807L marks a time that is not set
            long spliceTime = -9223372036854775807L;
            long breakDuration = -9223372036854775807L;
            int uniqueProgramId = 0;
            int availNum = 0;
            int availsExpected = 0;
            // The list starts empty so that events taking the programSplice or cancelled path
            // still carry a non-null list.
            ArrayList components2 = new ArrayList();
            if (!spliceEventCancelled) {
                int headerByte = sectionData.H();
                // Bits 128, 64 and 32 of the header value give outOfNetwork, programSplice and
                // durationPresent. For example, 0xC0 sets the first two and leaves the duration
                // unread.
                boolean outOfNetwork3 = (headerByte & 128) != 0;
                boolean programSplice4 = (headerByte & 64) != 0;
                boolean durationPresent = (headerByte & 32) != 0;
                // When programSplice is set, one time comes from J(). Otherwise spliceTime stays
                // unset and the loop below reads per-component values instead.
                long spliceTime2 =
                        programSplice4 ? sectionData.J() : -9223372036854775807L;
                if (!programSplice4) {
                    // This value is used as the component count. Each component then takes a tag
                    // from H() and an offset from J(), in that order.
                    int componentTag2 = sectionData.H();
                    ArrayList components3 = new ArrayList(componentTag2);
                    for (int i = 0; i < componentTag2; i++) {
                        components3.add(new ComponentSplice(sectionData.H(),
                                sectionData.J()));
                    }
                    components2 = components3;
                }
                if (durationPresent) {
                    long firstBits = sectionData.H();
                    boolean autoReturn4 = (128 & firstBits) != 0;
                    // Bit 128 of firstBits gives autoReturn, and bit 0 supplies bit 32 of a 33-bit
                    // tick count whose lower 32 bits come from J(). Multiplying by 1000 and then
                    // dividing by 90 turns 90 kHz ticks into microseconds, and the product fits in
                    // a long because 2^33 times 1000 is far below 2^63. For example, 900000 ticks
                    // give 10,000,000 µs.
                    long duration = (((1 & firstBits) << 32) | sectionData.J()) * 1000 / 90;
                    programSplice2 = programSplice4;
                    outOfNetwork2 = outOfNetwork3;
                    breakDuration = duration;
                    autoReturn2 = autoReturn4;
                    durationPresent2 = true;
                } else {
                    programSplice2 = programSplice4;
                    outOfNetwork2 = outOfNetwork3;
                }
                // These three reads happen for every non-cancelled event, with or without a
                // duration, so the reader stays aligned for the next event in parse.
                uniqueProgramId = sectionData.N();
                availNum = sectionData.H();
                availsExpected = sectionData.H();
                components = components2;
                spliceTime = spliceTime2;
                programSplice = programSplice2;
                outOfNetwork = outOfNetwork2;
                autoReturn = autoReturn2;
            } else {
                outOfNetwork = false;
                programSplice = false;
                components = components2;
                autoReturn = false;
            }
            return new SpliceEvent(pts, outOfNetwork, programSplice, durationPresent2, components, spliceTime, autoReturn, breakDuration, uniqueProgramId, availNum, availsExpected);
        }
    }


    /**
     * Reads the event count from H() and parses that many events back to back from one reader, so
     * each parseEvent must stop exactly where the next event begins.
     */
    public static SpliceInfo parse(H_2 sectionData) {
        int spliceCount = sectionData.H();
        ArrayList events = new ArrayList(spliceCount);
        for (int i = 0; i < spliceCount; i++) {
            events.add(SpliceEvent.parseFrom(sectionData));
        }
        return new SpliceInfo(events);
    }

    public void writeToParcel(Parcel dest, int flags) {
        int spliceCount = this.events.size();
        // The Parcel constructor reads this int first to know how many events follow.
        dest.writeInt(spliceCount);
        for (int i = 0; i < spliceCount; i++) {
            SpliceEvent.writeEvent((SpliceEvent) this.events.get(i), dest);

        }
    }

    public SpliceInfo(Parcel parcel) {
        int spliceCount = parcel.readInt();
        ArrayList events = new ArrayList(spliceCount);
        for (int i = 0; i < spliceCount; i++) {
            events.add(SpliceEvent.readEvent(parcel));
        }
        this.events = Collections.unmodifiableList(events);
    }
}
