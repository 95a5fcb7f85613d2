/*
 * Decodes one splice section from a buffer into a metadata result. It keeps a timestamp adjuster
 * in step with the input buffer and reads header fields through a bit reader. It then hands the
 * byte reader to the parser chosen by the command type. The adjuster and both readers are instance
 * fields reused on every call.
 */
package app.mpegts;

import M7.G_2;
import M7.H_2;
import M7.S_2;

import h7.a_2;
import h7.d_2;
import h7.g_2;

import java.nio.ByteBuffer;

public final class TsExtractor extends g_2 {
    public final H_2 byteReader = new H_2();

    public final G_2 bitReader = new G_2();

    public S_2 timestampAdjuster;

    @Override
    public a_2 b(d_2 inputBuffer, ByteBuffer buffer) {
        S_2 current = this.timestampAdjuster;
        // The adjuster is rebuilt on the first call and whenever inputBuffer.L no longer matches
        // current.e(). Otherwise the existing one is kept and passed to the insert and time-signal
        // parsers.
        if (current == null || inputBuffer.L != current.e()) {
            S_2 timestampAdjuster = new S_2(inputBuffer.H);
            this.timestampAdjuster = timestampAdjuster;
            timestampAdjuster.a(inputBuffer.H - inputBuffer.L);
        }
        // array() requires an accessible backing array, and limit() gives the byte count that both
        // readers receive.
        byte[] bytes = buffer.array();
        int size = buffer.limit();
        this.byteReader.S(bytes, size);
        this.bitReader.o(bytes, size);
        this.bitReader.r(39);
        // The single bit lands at position 32 of a 33-bit value. Masking with 0xFFFFFFFFL stops a
        // negative int from sign-extending; for example, 1 and -1 give 0x1FFFFFFFF.
        long ptsTimesUs = ((long) this.bitReader.h(1) << 32) | (this.bitReader.h(32) & 0xFFFFFFFFL);
        this.bitReader.r(20);
        int spliceCommandLength = this.bitReader.h(12);
        int spliceCommandType = this.bitReader.h(8);
        this.byteReader.V(14);
        // the command type selects the parser; unknown types yield empty metadata
        SpliceCommand command = null;
        if (spliceCommandType != 0) {
            if (spliceCommandType != 255) {
                switch (spliceCommandType) {
                    case 4:
                        command = SpliceInfo.parse(this.byteReader);
                        break;
                    case 5:
                        command =
                                SpliceInsertCommand.parse(this.byteReader, ptsTimesUs, this.timestampAdjuster);
                        break;
                    case 6:
                        command = TimeSignalCommand.parse(this.byteReader, ptsTimesUs, this.timestampAdjuster);
                        break;
                }
            } else {
                // Only the private type, 255, also receives spliceCommandLength.
                command =
                        PrivateCommand.parse(this.byteReader, spliceCommandLength, ptsTimesUs);
            }
        } else {
            command = new SpliceNullCommand();
        }
        return command == null ? new a_2() :
                new a_2(new a_2.b_2[]{command});
    }
}
