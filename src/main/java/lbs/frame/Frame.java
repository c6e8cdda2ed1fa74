/*
 * Defines two protocol buffer lite message classes, FrameResponse and FrameRequest, that carry a
 * frame's header integers and a byte payload, along with their static parse entry points and
 * builders. Both use field numbers 1, 2 and 4 to 12 with the same wire types, while FrameResponse
 * adds strings at 13 and 15 and an integer at 14. Data enters either through a Builder, whose
 * setters copy the held message and then call its private setters, or through parseFrom, which has
 * the library run dynamicMethod with MERGE_FROM_STREAM on a fresh instance. Output goes through
 * writeTo and getSerializedSize, which must skip and order fields identically. Each class keeps
 * one immutable DEFAULT_INSTANCE and one lazily created shared PARSER.
 */
package lbs.frame;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the two message types and their read-only interfaces. It only groups them, so it has
 * no state and no instances.
 */
public final class Frame {
    /**
     * Private so the holder is never instantiated; all of its members are static or nested types.
     */
    private Frame(){
    }
    /**
     * Does nothing, because neither message declares extensions, so there is nothing to add to the
     * registry. Callers may still pass a registry to the parseFrom overloads, and an empty one
     * gives the same result as the plain overloads.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Response frame holding fourteen scalar fields with proto3-style defaults: a field equal to 0
     * or empty is never written, so a zero value and an unset field are indistinguishable after a
     * round trip. Fields are only changed through the private setters, which only the nested
     * Builder and the parsing code in dynamicMethod reach.
     */
    public static final class FrameResponse extends GeneratedMessageLite<Frame.FrameResponse, FrameResponse.Builder> implements FrameResponseOrBuilder {
        /**
         * Private so that new instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE
         * case of dynamicMethod, or a Builder. Every field therefore starts at 0, an empty string
         * or ByteString.EMPTY.
         */
        private FrameResponse() {

        }
        /**
         * Field 1 is written as a varint, so its wire tag is (1 << 3) | 0 = 8, the value the
         * MERGE_FROM_STREAM switch matches. Changing this number requires changing writeTo,
         * getSerializedSize and that switch together.
         */
        public static final int VERSION_FIELD_NUMBER = 1;
        /**
         * Zero means absent. writeTo and getSerializedSize both skip it when it is 0, and VISIT
         * treats 0 as "not set".
         */
        private int version_;
        @Override
        public int getVersion() {
            return this.version_;
        }
        /**
         * Private, so callers must go through Builder.setVersion, which copies the message first.
         * Calling this on a shared instance would also leave memoizedSerializedSize stale if it
         * had already been computed.
         */
        private void setVersion(int value) {
            this.version_ = value;
        }

        private void clearVersion() {
            this.version_ = 0;
        }
        /**
         * Field 2 is an int64 varint with tag (2 << 3) = 16. There is no field 3 in this message,
         * so a tag of 24 arriving on the wire falls to the default branch and is skipped.
         */
        public static final int SESSIONID_FIELD_NUMBER = 2;
        /**
         * A 64-bit value, so the wire form is a 64-bit varint. Negative values always take the
         * full ten bytes.
         */
        private long sessionId_;
        @Override
        public long getSessionId() {
            return this.sessionId_;
        }
        private void setSessionId(long value) {
            this.sessionId_ = value;
        }

        private void clearSessionId() {
            this.sessionId_ = 0L;
        }

        /**
         * Field 4 is an int32 varint with tag 32. Negative int32 values are sign-extended and so
         * cost ten bytes on the wire; for example, -1 costs 1 tag byte plus 10, which is 11.
         */
        public static final int ENCODING_FIELD_NUMBER = 4;
        private int encoding_;
        @Override
        public int getEncoding() {
            return this.encoding_;
        }
        private void setEncoding(int value) {
            this.encoding_ = value;
        }

        private void clearEncoding() {
            this.encoding_ = 0;
        }

        /**
         * Field 5 is an int32 varint with tag 40, read back with readInt32 in the
         * MERGE_FROM_STREAM loop.
         */
        public static final int COMPRESS_FIELD_NUMBER = 5;
        private int compress_;
        @Override
        public int getCompress() {
            return this.compress_;
        }
        private void setCompress(int value) {
            this.compress_ = value;
        }

        private void clearCompress() {
            this.compress_ = 0;
        }

        /**
         * Field 6 is an int64 varint with tag 48.
         */
        public static final int USERID_FIELD_NUMBER = 6;
        private long userId_;
        @Override
        public long getUserId() {
            return this.userId_;
        }
        private void setUserId(long value) {
            this.userId_ = value;
        }

        private void clearUserId() {
            this.userId_ = 0L;
        }

        /**
         * Field 7 is an int64 varint with tag 56.
         */
        public static final int PLAYERID_FIELD_NUMBER = 7;
        private long playerId_;
        @Override
        public long getPlayerId() {
            return this.playerId_;
        }
        private void setPlayerId(long value) {
            this.playerId_ = value;
        }

        private void clearPlayerId() {
            this.playerId_ = 0L;
        }

        /**
         * Field 8 is an int32 varint with tag 64.
         */
        public static final int MAINCODE_FIELD_NUMBER = 8;
        private int mainCode_;
        @Override
        public int getMainCode() {
            return this.mainCode_;
        }
        private void setMainCode(int value) {
            this.mainCode_ = value;
        }

        private void clearMainCode() {
            this.mainCode_ = 0;
        }

        /**
         * Field 9 is an int32 varint with tag 72.
         */
        public static final int SUBCODE_FIELD_NUMBER = 9;
        private int subCode_;
        @Override
        public int getSubCode() {
            return this.subCode_;
        }
        private void setSubCode(int value) {
            this.subCode_ = value;
        }

        private void clearSubCode() {
            this.subCode_ = 0;
        }
        /**
         * Field 10 is an int32 varint with tag 80, the last of the plain varint header fields
         * before the payload.
         */
        public static final int OPCODE_FIELD_NUMBER = 10;
        private int opCode_;
        @Override
        public int getOpCode() {
            return this.opCode_;
        }
        private void setOpCode(int value) {
            this.opCode_ = value;
        }

        private void clearOpCode() {
            this.opCode_ = 0;
        }

        /**
         * Field 11 is length-delimited (wire type 2), so its tag is (11 << 3) | 2 = 90. On the
         * wire it is a length varint followed by the raw bytes.
         */
        public static final int PAYLOAD_FIELD_NUMBER = 11;
        /**
         * Starts as ByteString.EMPTY rather than null, so getPayload never returns null and
         * writeTo can call isEmpty without a null check.
         */
        private ByteString payload_ = ByteString.EMPTY;
        @Override
        public ByteString getPayload() {
            return this.payload_;
        }
        private void setPayload(ByteString value) {
            // `throw null` raises a NullPointerException, so a null payload is rejected and the
            // field keeps its previous value.
            if (value == null) {
                throw null;
            } else {
                this.payload_ = value;
            }
        }
        private void clearPayload() {
            // Resets to the default instance's payload, which is ByteString.EMPTY, so the cleared
            // field is skipped on output again.
            this.payload_ = getDefaultInstance().getPayload();
        }

        /**
         * Field 12 is an int64 varint with tag 96. It is stored and written independently of the
         * payload; nothing here compares it with the payload's actual size.
         */
        public static final int LENGTH_FIELD_NUMBER = 12;
        private long length_;
        @Override
        public long getLength() {
            return this.length_;
        }
        private void setLength(long value) {
            this.length_ = value;
        }

        private void clearLength() {
            this.length_ = 0L;
        }

        /**
         * Field 13 is a length-delimited UTF-8 string with tag (13 << 3) | 2 = 106. Parsing
         * requires valid UTF-8.
         */
        public static final int MD5_FIELD_NUMBER = 13;
        /**
         * Starts empty, never null, and an empty value is not written, so "" and an unset field
         * read back the same.
         */
        private String md5_ = "";
        @Override
        public String getMd5() {
            return this.md5_;
        }
        @Override
        public ByteString getMd5Bytes() {
            // Encodes the string to UTF-8 on every call and returns a new ByteString each time, so
            // repeated callers should keep the result rather than call this in a loop.
            return ByteString.copyFromUtf8(this.md5_);
        }
        private void setMd5(String value) {
            // A null string raises a NullPointerException through `throw null` before the field is
            // touched.
            if (value == null) {
                throw null;
            } else {
                this.md5_ = value;
            }
        }
        private void clearMd5() {
            this.md5_ = getDefaultInstance().getMd5();
        }

        private void setMd5Bytes(ByteString value) {
            if (value == null) {
                throw null;
            } else {
                // Rejects bytes that are not valid UTF-8 before decoding, so md5_ only ever holds
                // text that round-trips through writeString unchanged.
                checkByteStringIsUtf8(value);
                this.md5_ = value.toStringUtf8();
            }
        }

        /**
         * Field 14 is an int32 varint with tag 112.
         */
        public static final int CODE_FIELD_NUMBER = 14;
        private int code_;
        @Override
        public int getCode() {
            return this.code_;
        }
        private void setCode(int value) {
            this.code_ = value;
        }

        private void clearCode() {
            this.code_ = 0;
        }

        /**
         * Field 15 is a length-delimited UTF-8 string with tag (15 << 3) | 2 = 122, the highest
         * tag this message reads.
         */
        public static final int MESSAGE_FIELD_NUMBER = 15;
        /**
         * Empty by default and never null. As with md5_, an empty message is not written.
         */
        private String message_ = "";
        @Override
        public String getMessage() {
            return this.message_;
        }
        @Override
        public ByteString getMessageBytes() {
            // Re-encodes the string on every call and returns a fresh ByteString, with no caching.
            return ByteString.copyFromUtf8(this.message_);
        }
        private void setMessage(String value) {
            if (value == null) {
                throw null;
            } else {
                this.message_ = value;
            }
        }
        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        private void setMessageBytes(ByteString value) {
            if (value == null) {
                throw null;
            } else {
                // The UTF-8 check comes before the assignment, so invalid bytes leave the previous
                // message_ in place.
                checkByteStringIsUtf8(value);
                this.message_ = value.toStringUtf8();
            }
        }

        /**
         * Writes fields in ascending field-number order, skipping each one that holds its default.
         * The skip conditions must match getSerializedSize exactly, since the library sizes its
         * output buffer from that count before calling this.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // With version_ = 0 nothing is written, and parsing the result leaves version_ at its
            // default 0, so the value survives the round trip.
            if (this.version_ != 0) {
                output.writeInt32(1, this.version_);
            }
            if (this.sessionId_ != 0L) {
                output.writeInt64(2, this.sessionId_);
            }
            if (this.encoding_ != 0) {
                output.writeInt32(4, this.encoding_);
            }
            if (this.compress_ != 0) {
                output.writeInt32(5, this.compress_);
            }
            if (this.userId_ != 0L) {
                output.writeInt64(6, this.userId_);
            }
            if (this.playerId_ != 0L) {
                output.writeInt64(7, this.playerId_);
            }
            if (this.mainCode_ != 0) {
                output.writeInt32(8, this.mainCode_);
            }
            if (this.subCode_ != 0) {
                output.writeInt32(9, this.subCode_);
            }
            if (this.opCode_ != 0) {
                output.writeInt32(10, this.opCode_);
            }
            // Tests emptiness, not identity with ByteString.EMPTY, so an empty ByteString built
            // elsewhere is also skipped.
            if (!this.payload_.isEmpty()) {
                output.writeBytes(11, this.payload_);
            }
            if (this.length_ != 0L) {
                output.writeInt64(12, this.length_);
            }
            if (!this.md5_.isEmpty()) {
                // Reads through getMd5, which returns md5_ directly. writeString encodes it as
                // UTF-8 with a length prefix.
                output.writeString(13, getMd5());
            }
            if (this.code_ != 0) {
                output.writeInt32(14, this.code_);
            }
            if (!this.message_.isEmpty()) {
                output.writeString(15, getMessage());
            }
        }

        /**
         * Computes the encoded byte count once and stores it in the inherited
         * memoizedSerializedSize. The cache is never reset here, so it stays correct only while
         * the fields do not change after the first call.
         */
        @Override
        public int getSerializedSize() {
            // -1 is the "not computed" marker held by the library's field until this method stores
            // a real size.
            int size = this.memoizedSerializedSize;
            // -1 means the size has not been computed yet
            if (size == -1) {
                int size2 = 0;
                if (this.version_ != 0) {
                    // Example: version_ = 150 costs 1 tag byte plus a 2-byte varint (150 needs 8
                    // bits, and each varint byte carries 7), giving 3. A value from 1 to 127 would
                    // cost 2.
                    size2 = 0 + CodedOutputStream.computeInt32Size(1, this.version_);
                }
                // The long is compared with the int literal 0, which Java widens, so this is the
                // same test as 0L in writeTo.
                if (this.sessionId_ != 0) {
                    size2 += CodedOutputStream.computeInt64Size(2, this.sessionId_);
                }
                if (this.encoding_ != 0) {
                    size2 += CodedOutputStream.computeInt32Size(4, this.encoding_);
                }
                if (this.compress_ != 0) {
                    size2 += CodedOutputStream.computeInt32Size(5, this.compress_);
                }
                if (this.userId_ != 0L) {
                    size2 += CodedOutputStream.computeInt64Size(6, this.userId_);
                }
                if (this.playerId_ != 0L) {
                    size2 += CodedOutputStream.computeInt64Size(7, this.playerId_);
                }
                if (this.mainCode_ != 0) {
                    size2 += CodedOutputStream.computeInt32Size(8, this.mainCode_);
                }
                if (this.subCode_ != 0) {
                    size2 += CodedOutputStream.computeInt32Size(9, this.subCode_);
                }
                if (this.opCode_ != 0) {
                    size2 += CodedOutputStream.computeInt32Size(10, this.opCode_);
                }
                if (!this.payload_.isEmpty()) {
                    // Counts tag, length varint and bytes. Example: a 3-byte payload costs 1 + 1 +
                    // 3 = 5, and a 200-byte one costs 1 + 2 + 200 = 203, because the length 200
                    // needs a 2-byte varint.
                    size2 += CodedOutputStream.computeBytesSize(11, this.payload_);
                }
                if (this.length_ != 0) {
                    size2 += CodedOutputStream.computeInt64Size(12, this.length_);
                }
                if (!this.md5_.isEmpty()) {
                    // Counts the UTF-8 length of the string, not its char count. For example, a
                    // 32-character ASCII string costs 1 + 1 + 32 = 34 bytes.
                    size2 += CodedOutputStream.computeStringSize(13, getMd5());
                }
                if (this.code_ != 0) {
                    size2 += CodedOutputStream.computeInt32Size(14, this.code_);
                }
                if (!this.message_.isEmpty()) {
                    size2 += CodedOutputStream.computeStringSize(15, getMessage());
                }
                // Stored before returning, so later calls take the fast path at the bottom without
                // walking the fields again.
                this.memoizedSerializedSize = size2;
                return size2;
            }
            return size;
        }

        /**
         * Each parseFrom overload hands the input to the library, which builds a new mutable
         * instance from DEFAULT_INSTANCE and runs the MERGE_FROM_STREAM case of dynamicMethod.
         * Malformed input surfaces as InvalidProtocolBufferException.
         */
        public static FrameResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * The registry is passed along but has no effect, since registerAllExtensions adds nothing
         * for this file.
         */
        public static FrameResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FrameResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FrameResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message. Trailing data from a following frame would
         * be parsed into this one, so framed streams should use parseDelimitedFrom.
         */
        public static FrameResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FrameResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint byte count before the message and reads exactly that many bytes, so
         * several responses can be read one after another from the same stream.
         */
        public static FrameResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FrameResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FrameResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FrameResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts from the immutable default instance; its first setter call copies
         * that instance instead of changing it.
         */
        public static FrameResponse.Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static FrameResponse.Builder newBuilder(FrameResponse prototype) {
            // Copies every non-default field of the prototype into a new builder through the VISIT
            // case, so zero-valued fields of the prototype contribute nothing.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Single dispatch point that the library calls for construction, merging, parsing and
         * parser lookup. Each case returns the object the library expects for that operation.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // A fresh all-default instance that the library fills during parsing or
                    // copying.
                    return new FrameResponse();
                case IS_INITIALIZED:
                    // Returns a non-null value, which the library reads as "initialized". No field
                    // is required, so every instance passes.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Returns null because there are no repeated or nested fields to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Combines another instance into this one field by field. For each field, the
                // visitor is told whether each side holds a non-default value, so a merge can keep
                // this side's value when the other side's is 0 or empty.
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    FrameResponse other = (FrameResponse) arg1;
                    // For example, with this.version_ = 2 and other.version_ = 0, the "other has
                    // value" flag is false, so a merging visitor leaves 2 in place.
                    this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                    this.sessionId_ = visitor.visitLong(this.sessionId_ != 0, this.sessionId_, other.sessionId_ != 0, other.sessionId_);
                    this.encoding_ = visitor.visitInt(this.encoding_ != 0, this.encoding_, other.encoding_ != 0, other.encoding_);
                    this.compress_ = visitor.visitInt(this.compress_ != 0, this.compress_, other.compress_ != 0, other.compress_);
                    this.userId_ = visitor.visitLong(this.userId_ != 0, this.userId_, other.userId_ != 0, other.userId_);
                    this.playerId_ = visitor.visitLong(this.playerId_ != 0, this.playerId_, other.playerId_ != 0, other.playerId_);
                    this.mainCode_ = visitor.visitInt(this.mainCode_ != 0, this.mainCode_, other.mainCode_ != 0, other.mainCode_);
                    this.subCode_ = visitor.visitInt(this.subCode_ != 0, this.subCode_, other.subCode_ != 0, other.subCode_);
                    this.opCode_ = visitor.visitInt(this.opCode_ != 0, this.opCode_, other.opCode_ != 0, other.opCode_);
                    // Compares by reference to ByteString.EMPTY, unlike writeTo's isEmpty test. A
                    // distinct empty ByteString therefore counts as present here.
                    this.payload_ = visitor.visitByteString(this.payload_ != ByteString.EMPTY, this.payload_, other.payload_ != ByteString.EMPTY, other.payload_);
                    this.length_ = visitor.visitLong(this.length_ != 0, this.length_, other.length_ != 0, other.length_);
                    this.md5_ = visitor.visitString(!this.md5_.isEmpty(), this.md5_, !other.md5_.isEmpty(), other.md5_);
                    this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                    this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                    return this;
                // Reads tags until end of input, storing each known field. A field that repeats on
                // the wire keeps its last value, because each read simply overwrites it.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;

                    while (!done) {
                        try {
                            // A tag packs (field number << 3) | wire type. A readTag result of 0
                            // means the input is exhausted.
                            int tag = input.readTag();
                            switch (tag) {
                                // End of input ends the loop normally. Control then falls into
                                // GET_DEFAULT_INSTANCE below.
                                case 0:
                                    done = true;
                                    break;
                                // 8 is field 1 with wire type 0 (varint).
                                case 8:
                                    this.version_ = input.readInt32();
                                    break;
                                case 16:
                                    this.sessionId_ = input.readInt64();
                                    break;
                                case 32:
                                    this.encoding_ = input.readInt32();
                                    break;
                                case 40:
                                    this.compress_ = input.readInt32();
                                    break;
                                case 48:
                                    this.userId_ = input.readInt64();
                                    break;
                                case 56:
                                    this.playerId_ = input.readInt64();
                                    break;
                                case 64:
                                    this.mainCode_ = input.readInt32();
                                    break;
                                case 72:
                                    this.subCode_ = input.readInt32();
                                    break;
                                case 80:
                                    this.opCode_ = input.readInt32();
                                    break;
                                // 90 is field 11 with wire type 2 (length-delimited). readBytes
                                // returns the bytes that follow the length varint.
                                case 90:
                                    this.payload_ = input.readBytes();
                                    break;
                                case 96:
                                    this.length_ = input.readInt64();
                                    break;
                                case 106:
                                    // Throws InvalidProtocolBufferException on bad UTF-8, which
                                    // the catch below wraps. The fields read before it keep their
                                    // values on the unfinished message.
                                    String s = input.readStringRequireUtf8();
                                    this.md5_ = s;
                                    break;
                                case 112:
                                    this.code_ = input.readInt32();
                                    break;
                                case 122:
                                    String message = input.readStringRequireUtf8();
                                    this.message_ = message;
                                    break;
                                // Unknown tags, including a tag for the unused field 3 or a known
                                // number sent with another wire type, are skipped and not kept.
                                // skipField returns false on an end-group tag, which also ends the
                                // loop.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches this partly filled message to the exception and wraps it
                            // unchecked, because dynamicMethod cannot declare checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are turned into InvalidProtocolBufferException
                            // with the same message and partial result, so callers see a single
                            // exception type.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Reached both directly and by fall-through from a finished parse. The returned
                // value is ignored by the parse path, which keeps the instance it filled.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the volatile PARSER lets the unsynchronized first
                    // check see a fully built parser, and the lock ensures only one is created.
                    if (PARSER == null) {
                        synchronized (FrameResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Shared by all callers once created, and left null until the first GET_PARSER request.
         */
        private static volatile Parser<FrameResponse> PARSER;
        /**
         * The all-default instance behind getDefaultInstance, newBuilder and every parseFrom. It
         * must never be changed, since every clear call and every new builder reads from it.
         */
        private static final FrameResponse DEFAULT_INSTANCE = new FrameResponse();

        static {
            // Runs once at class load, after DEFAULT_INSTANCE is assigned, so no caller can reach
            // a mutable default.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static FrameResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        public static Parser<FrameResponse> parser() {
            // Goes through GET_PARSER, so it returns the same lazily created PARSER on every call.
            return DEFAULT_INSTANCE.getParserForType();
        }


        /**
         * Mutable front end for building a FrameResponse. It holds one instance from the library
         * and forwards each getter and setter to it. Setters return this, so calls can be chained
         * before build.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Frame.FrameResponse, Builder> implements FrameResponseOrBuilder {

            private Builder() {
                // Starts by sharing the immutable default. Nothing is copied until the first
                // setter or clear call.
                super(FrameResponse.DEFAULT_INSTANCE);
            }

            @Override
            public int getVersion() {
                return ((FrameResponse)instance).getVersion();
            }

            public Builder setVersion(int value) {
                // Copies the held instance if it is shared, for example right after construction
                // or after build, so earlier built messages and the default instance are never
                // changed.
                this.copyOnWrite();
                ((FrameResponse)this.instance).setVersion(value);
                return this;
            }

            public Builder clearVersion() {
                this.copyOnWrite();
                ((FrameResponse)this.instance).clearVersion();
                return this;
            }
            /**
             * Reads straight from the held instance, with no copy, so it reflects every setter
             * called so far.
             */
            public long getSessionId() {
                return ((FrameResponse)instance).getSessionId();
            }

            public Builder setSessionId(long value) {
                this.copyOnWrite();
                ((FrameResponse)this.instance).setSessionId(value);
                return this;
            }

            public Builder clearSessionId() {
                this.copyOnWrite();
                ((FrameResponse)this.instance).clearSessionId();
                return this;
            }

            @Override
            public int getEncoding() {
                return ((FrameResponse)instance).getEncoding();
            }

            public Builder setEncoding(int value) {
                this.copyOnWrite();
                ((FrameResponse)this.instance).setEncoding(value);
                return this;
            }

            public Builder clearEncoding() {
                this.copyOnWrite();
                ((FrameResponse)this.instance).clearEncoding();
                return this;
            }

            @Override
            public int getCompress() {
                return ((FrameResponse)instance).getCompress();
            }

            public Builder setCompress(int value) {
                this.copyOnWrite();
                ((FrameResponse)this.instance).setCompress(value);
                return this;
            }

            public Builder clearCompress() {
                this.copyOnWrite();
                ((FrameResponse)this.instance).clearCompress();
                return this;
            }

            @Override
            public long getUserId() {
                return ((FrameResponse)instance).getUserId();
            }

            public Builder setUserId(long value) {
                this.copyOnWrite();
                ((FrameResponse)this.instance).setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                this.copyOnWrite();
                ((FrameResponse)this.instance).clearUserId();
                return this;
            }

            @Override
            public long getPlayerId() {
                return ((FrameResponse)instance).getPlayerId();
            }

            public Builder setPlayerId(long value) {
                this.copyOnWrite();
                ((FrameResponse)this.instance).setPlayerId(value);
                return this;
            }
            public Builder clearPlayerId() {
                this.copyOnWrite();
                ((FrameResponse)this.instance).clearPlayerId();
                return this;
            }

            @Override
            public int getMainCode() {
                return ((FrameResponse)instance).getMainCode();
            }

            public Builder setMainCode(int value) {
                this.copyOnWrite();
                ((FrameResponse)this.instance).setMainCode(value);
                return this;
            }

            public Builder clearMainCode() {
                this.copyOnWrite();
                ((FrameResponse)this.instance).clearMainCode();
                return this;
            }

            @Override
            public int getSubCode() {
                return ((FrameResponse)instance).getSubCode();
            }

            public Builder setSubCode(int value) {
                this.copyOnWrite();
                ((FrameResponse)this.instance).setSubCode(value);
                return this;
            }

            public Builder clearSubCode() {
                this.copyOnWrite();
                ((FrameResponse)this.instance).clearSubCode();
                return this;
            }

            @Override
            public int getOpCode() {
                return ((FrameResponse)instance).getOpCode();
            }

            public Builder setOpCode(int value) {
                this.copyOnWrite();
                ((FrameResponse)this.instance).setOpCode(value);
                return this;
            }

            public Builder clearOpCode() {
                this.copyOnWrite();
                ((FrameResponse)this.instance).clearOpCode();
                return this;
            }

            @Override
            public ByteString getPayload() {
                return ((FrameResponse)instance).getPayload();
            }

            public Builder setPayload(ByteString value) {
                // copyOnWrite runs before the null check, so a null value still forces the copy
                // but leaves the payload unchanged before the NullPointerException propagates.
                this.copyOnWrite();
                ((FrameResponse)this.instance).setPayload(value);
                return this;
            }
            public Builder clearPayload() {
                this.copyOnWrite();
                ((FrameResponse)this.instance).clearPayload();
                return this;
            }

            @Override
            public long getLength() {
                return ((FrameResponse)instance).getLength();
            }

            public Builder setLength(long value) {
                this.copyOnWrite();
                ((FrameResponse)this.instance).setLength(value);
                return this;
            }

            public Builder clearLength() {
                this.copyOnWrite();
                ((FrameResponse)this.instance).clearLength();
                return this;
            }

            @Override
            public String getMd5() {
                return ((FrameResponse)instance).getMd5();
            }

            @Override
            public ByteString getMd5Bytes() {
                return ((FrameResponse)instance).getMd5Bytes();
            }

            /**
             * A null string raises a NullPointerException from the message setter after the copy
             * has already been made.
             */
            public Builder setMd5(String value) {
                this.copyOnWrite();
                ((FrameResponse)this.instance).setMd5(value);
                return this;
            }

            public Builder clearMd5() {
                this.copyOnWrite();
                ((FrameResponse)this.instance).clearMd5();
                return this;
            }

            /**
             * Invalid UTF-8 is rejected by the message's setMd5Bytes after the copy, and md5_
             * keeps its old value.
             */
            public Builder setMd5Bytes(ByteString value) {
                this.copyOnWrite();
                ((FrameResponse)this.instance).setMd5Bytes(value);
                return this;
            }

            @Override
            public int getCode() {
                return ((FrameResponse)instance).getCode();
            }

            /**
             * Accepts any int. As with the other int32 fields, a negative code is written as a
             * ten-byte varint.
             */
            public Builder setCode(int value) {
                this.copyOnWrite();
                ((FrameResponse)this.instance).setCode(value);
                return this;
            }

            public Builder clearCode() {
                this.copyOnWrite();
                ((FrameResponse)this.instance).clearCode();
                return this;
            }

            @Override
            public String getMessage() {
                return ((FrameResponse)instance).getMessage();
            }

            @Override
            public ByteString getMessageBytes() {
                return ((FrameResponse)instance).getMessageBytes();
            }
            /**
             * Stores the string as given; UTF-8 encoding happens only at writeTo time or in
             * getMessageBytes.
             */
            public Builder setMessage(String value) {
                this.copyOnWrite();
                ((FrameResponse)this.instance).setMessage(value);
                return this;
            }

            public Builder clearMessage() {
                this.copyOnWrite();
                ((FrameResponse)this.instance).clearMessage();
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 into message_ after checking them. Invalid input throws
             * and keeps the old text.
             */
            public Builder setMessageBytes(ByteString value) {
                this.copyOnWrite();
                ((FrameResponse)this.instance).setMessageBytes(value);
                return this;
            }

        }
    }

    /**
     * Read-only view shared by FrameResponse and its Builder, so code can read either one without
     * knowing which it holds. The Bytes getters return the UTF-8 form of the matching String
     * fields.
     */
    public interface FrameResponseOrBuilder extends MessageLiteOrBuilder {
        int getVersion();

        long getSessionId();

        int getEncoding();

        int getCompress();

        long getUserId();

        long getPlayerId();

        int getMainCode();

        int getSubCode();

        int getOpCode();

        ByteString getPayload();

        long getLength();

        String getMd5();

        ByteString getMd5Bytes();

        int getCode();

        String getMessage();

        ByteString getMessageBytes();
    }

    /**
     * Request frame with the same field numbers, types and tags as FrameResponse for fields 1, 2
     * and 4 to 12, so the two share a header wire layout. It has no fields 13 to 15, and
     * FrameRequest skips those tags as unknown.
     */
    public static final class FrameRequest extends GeneratedMessageLite<FrameRequest, FrameRequest.Builder> implements FrameRequestOrBuilder {
        /**
         * Private so that instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE or a
         * Builder, all starting at defaults.
         */
        private FrameRequest() {
        }

        /**
         * Field 1 is a varint with tag 8, as in FrameResponse. Zero is never written.
         */
        public static final int VERSION_FIELD_NUMBER = 1;
        private int version_;
        public int getVersion() {
            return this.version_;
        }
        private void setVersion(int value) {
            this.version_ = value;
        }

        private void clearVersion() {
            this.version_ = 0;
        }

        /**
         * Field 2 is an int64 with tag 16. As in the response, field number 3 is unused.
         */
        public static final int SESSIONID_FIELD_NUMBER = 2;
        private long sessionId_;
        public long getSessionId() {
            return this.sessionId_;
        }
        private void setSessionId(long value) {
            this.sessionId_ = value;
        }

        private void clearSessionId() {
            this.sessionId_ = 0L;
        }

        /**
         * Field 4 is an int32 with tag 32.
         */
        public static final int ENCODING_FIELD_NUMBER = 4;
        private int encoding_;
        public int getEncoding() {
            return this.encoding_;
        }
        private void setEncoding(int value) {
            this.encoding_ = value;
        }

        private void clearEncoding() {
            this.encoding_ = 0;
        }

        /**
         * Field 5 is an int32 with tag 40.
         */
        public static final int COMPRESS_FIELD_NUMBER = 5;
        private int compress_;
        public int getCompress() {
            return this.compress_;
        }
        private void setCompress(int value) {
            this.compress_ = value;
        }

        private void clearCompress() {
            this.compress_ = 0;
        }

        /**
         * Field 6 is an int64 with tag 48.
         */
        public static final int USERID_FIELD_NUMBER = 6;
        private long userId_;
        public long getUserId() {
            return this.userId_;
        }
        private void setUserId(long value) {
            this.userId_ = value;
        }

        private void clearUserId() {
            this.userId_ = 0L;
        }

        /**
         * Field 7 is an int64 with tag 56.
         */
        public static final int PLAYERID_FIELD_NUMBER = 7;
        private long playerId_;
        public long getPlayerId() {
            return this.playerId_;
        }
        private void setPlayerId(long value) {
            this.playerId_ = value;
        }

        private void clearPlayerId() {
            this.playerId_ = 0L;
        }

        /**
         * Field 8 is an int32 with tag 64.
         */
        public static final int MAINCODE_FIELD_NUMBER = 8;
        private int mainCode_;
        public int getMainCode() {
            return this.mainCode_;
        }
        private void setMainCode(int value) {
            this.mainCode_ = value;
        }

        private void clearMainCode() {
            this.mainCode_ = 0;
        }

        /**
         * Field 9 is an int32 with tag 72.
         */
        public static final int SUBCODE_FIELD_NUMBER = 9;
        private int subCode_;
        public int getSubCode() {
            return this.subCode_;
        }
        private void setSubCode(int value) {
            this.subCode_ = value;
        }

        private void clearSubCode() {
            this.subCode_ = 0;
        }
        /**
         * Field 10 is an int32 with tag 80.
         */
        public static final int OPCODE_FIELD_NUMBER = 10;
        private int opCode_;
        public int getOpCode() {
            return this.opCode_;
        }
        private void setOpCode(int value) {
            this.opCode_ = value;
        }

        private void clearOpCode() {
            this.opCode_ = 0;
        }

        /**
         * Field 11 is length-delimited with tag 90, the same slot FrameResponse calls payload, so
         * the bytes land in the same field number on either message.
         */
        public static final int PLAYLOAD_FIELD_NUMBER = 11;
        /**
         * Never null. It starts as ByteString.EMPTY and an empty value is not written.
         */
        private ByteString playload_ = ByteString.EMPTY;
        public ByteString getPlayload() {
            return this.playload_;
        }
        private void setPlayload(ByteString value) {
            if (value == null) {
                // A null argument raises a NullPointerException through `throw null` and leaves
                // the field unchanged.
                throw null;
            } else {
                this.playload_ = value;
            }
        }
        private void clearPlayload() {
            // Resets to the default instance's value, ByteString.EMPTY.
            this.playload_ = getDefaultInstance().getPlayload();
        }

        /**
         * Field 12 is an int64 with tag 96, the last field this message knows.
         */
        public static final int LENGTH_FIELD_NUMBER = 12;
        private long length_;
        public long getLength() {
            return this.length_;
        }
        private void setLength(long value) {
            this.length_ = value;
        }

        private void clearLength() {
            this.length_ = 0L;
        }

        /**
         * Writes fields in ascending number order and skips defaults, matching getSerializedSize
         * below field for field.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.version_ != 0) {
                output.writeInt32(1, this.version_);
            }
            if (this.sessionId_ != 0L) {
                output.writeInt64(2, this.sessionId_);
            }
            if (this.encoding_ != 0) {
                output.writeInt32(4, this.encoding_);
            }
            if (this.compress_ != 0) {
                output.writeInt32(5, this.compress_);
            }
            if (this.userId_ != 0L) {
                output.writeInt64(6, this.userId_);
            }
            if (this.playerId_ != 0L) {
                output.writeInt64(7, this.playerId_);
            }
            if (this.mainCode_ != 0) {
                output.writeInt32(8, this.mainCode_);
            }
            if (this.subCode_ != 0) {
                output.writeInt32(9, this.subCode_);
            }
            if (this.opCode_ != 0) {
                output.writeInt32(10, this.opCode_);
            }
            // An empty payload writes nothing, so it reads back as ByteString.EMPTY.
            if (!this.playload_.isEmpty()) {
                output.writeBytes(11, this.playload_);
            }
            if (this.length_ != 0L) {
                output.writeInt64(12, this.length_);
            }
        }

        /**
         * Same caching scheme as FrameResponse: -1 means not yet computed, and the stored size is
         * never cleared, so it is valid only while the fields stay unchanged.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.version_ != 0) {
                    // Example: opCode_ = 5 alone gives a total of 1 tag byte plus 1 value byte,
                    // which is 2.
                    size += CodedOutputStream.computeInt32Size(1, this.version_);
                }
                if (this.sessionId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.sessionId_);
                }
                if (this.encoding_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.encoding_);
                }
                if (this.compress_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.compress_);
                }
                if (this.userId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(6, this.userId_);
                }
                if (this.playerId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(7, this.playerId_);
                }
                if (this.mainCode_ != 0) {
                    size += CodedOutputStream.computeInt32Size(8, this.mainCode_);
                }
                if (this.subCode_ != 0) {
                    size += CodedOutputStream.computeInt32Size(9, this.subCode_);
                }
                if (this.opCode_ != 0) {
                    size += CodedOutputStream.computeInt32Size(10, this.opCode_);
                }
                if (!this.playload_.isEmpty()) {
                    // Counts tag, length varint and bytes. Example: 10 bytes cost 1 + 1 + 10 = 12.
                    size += CodedOutputStream.computeBytesSize(11, this.playload_);
                }
                if (this.length_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(12, this.length_);
                }
                // Cached so that the library's buffer sizing and writeTo agree without a second
                // pass over the fields.
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static FrameRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // The cast narrows the library's generic return value to this type. Malformed bytes
            // throw InvalidProtocolBufferException.
            return (FrameRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FrameRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FrameRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FrameRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (FrameRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FrameRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (FrameRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end as a single message.
         */
        public static FrameRequest parseFrom(InputStream input) throws IOException {
            return (FrameRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FrameRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FrameRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length first and then exactly that many bytes, so consecutive requests on
         * one stream stay separate.
         */
        public static FrameRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (FrameRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FrameRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FrameRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FrameRequest parseFrom(CodedInputStream input) throws IOException {
            return (FrameRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FrameRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (FrameRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FrameRequest.Builder newBuilder() {
            // The builder shares DEFAULT_INSTANCE until its first setter copies it.
            return (FrameRequest.Builder)DEFAULT_INSTANCE.toBuilder();
        }

        public static FrameRequest.Builder newBuilder(FrameRequest prototype) {
            // Merges the prototype's non-default fields into a new builder through the VISIT case.
            return (FrameRequest.Builder)((FrameRequest.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Same dispatch contract as FrameResponse.dynamicMethod, but covering only fields 1, 2 and
         * 4 to 12.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FrameRequest();
                case IS_INITIALIZED:
                    // Any non-null value counts as initialized. No field is required.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze, because every field is a scalar or an immutable
                    // ByteString.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Combines another FrameRequest field by field, passing each side's "non-default"
                // flag to the visitor. The payload check compares by reference to
                // ByteString.EMPTY.
                case VISIT:
                    Visitor visitor = (Visitor)arg0;
                    FrameRequest other = (FrameRequest)arg1;
                    this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0, other.version_);
                    this.sessionId_ = visitor.visitLong(this.sessionId_ != 0L, this.sessionId_, other.sessionId_ != 0L, other.sessionId_);
                    this.encoding_ = visitor.visitInt(this.encoding_ != 0, this.encoding_, other.encoding_ != 0, other.encoding_);
                    this.compress_ = visitor.visitInt(this.compress_ != 0, this.compress_, other.compress_ != 0, other.compress_);
                    this.userId_ = visitor.visitLong(this.userId_ != 0L, this.userId_, other.userId_ != 0L, other.userId_);
                    this.playerId_ = visitor.visitLong(this.playerId_ != 0L, this.playerId_, other.playerId_ != 0L, other.playerId_);
                    this.mainCode_ = visitor.visitInt(this.mainCode_ != 0, this.mainCode_, other.mainCode_ != 0, other.mainCode_);
                    this.subCode_ = visitor.visitInt(this.subCode_ != 0, this.subCode_, other.subCode_ != 0, other.subCode_);
                    this.opCode_ = visitor.visitInt(this.opCode_ != 0, this.opCode_, other.opCode_ != 0, other.opCode_);
                    this.playload_ = visitor.visitByteString(this.playload_ != ByteString.EMPTY, this.playload_, other.playload_ != ByteString.EMPTY, other.playload_);
                    this.length_ = visitor.visitLong(this.length_ != 0L, this.length_, other.length_ != 0L, other.length_);
                    MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                    return this;
                // Parses tags until end of input, storing known fields and skipping everything
                // else. Response-only tags such as 106, 112 and 122 land in the default branch and
                // are dropped.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream)arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                    boolean done = false;

                    while(!done) {
                        try {
                            // 0 signals end of input. Other values encode (field << 3) | wire
                            // type.
                            int tag = input.readTag();
                            switch(tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.version_ = input.readInt32();
                                    break;
                                case 16:
                                    this.sessionId_ = input.readInt64();
                                    break;
                                case 32:
                                    this.encoding_ = input.readInt32();
                                    break;
                                case 40:
                                    this.compress_ = input.readInt32();
                                    break;
                                case 48:
                                    this.userId_ = input.readInt64();
                                    break;
                                case 56:
                                    this.playerId_ = input.readInt64();
                                    break;
                                case 64:
                                    this.mainCode_ = input.readInt32();
                                    break;
                                case 72:
                                    this.subCode_ = input.readInt32();
                                    break;
                                case 80:
                                    this.opCode_ = input.readInt32();
                                    break;
                                // 90 is field 11 with wire type 2, so readBytes takes the
                                // length-prefixed bytes.
                                case 90:
                                    this.playload_ = input.readBytes();
                                    break;
                                case 96:
                                    this.length_ = input.readInt64();
                                    break;
                                // Last branch of the switch, so the missing break has no effect.
                                // skipField returns false only on an end-group tag, which stops
                                // the loop.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the partly parsed request and wraps it unchecked, because
                            // this method declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors become InvalidProtocolBufferException with the same
                            // message, so callers handle a single type.
                            throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                        }
                    }
                // Reached after the parse loop ends through fall-through. The parse path keeps its
                // own filled instance regardless of this return.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked creation guarded by the class lock. The volatile field makes
                    // the fast unsynchronized read safe.
                    if (PARSER == null) {
                        synchronized(FrameRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }

                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Mutable front end for FrameRequest. Each setter copies the held instance first, then
         * calls the message's private setter and returns this for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<FrameRequest, FrameRequest.Builder> implements FrameRequestOrBuilder {

            private Builder() {
                // Shares the immutable default until the first change.
                super(FrameRequest.DEFAULT_INSTANCE);
            }

            @Override
            public int getVersion() {
                return ((FrameRequest)instance).getVersion();
            }

            public FrameRequest.Builder setVersion(int value) {
                // Ensures the held instance is a private copy before changing it, so instances
                // already returned by build stay unchanged.
                this.copyOnWrite();
                ((FrameRequest)this.instance).setVersion(value);
                return this;
            }

            public FrameRequest.Builder clearVersion() {
                this.copyOnWrite();
                ((FrameRequest)this.instance).clearVersion();
                return this;
            }
            public long getSessionId() {
                return ((FrameRequest)instance).getSessionId();
            }

            public FrameRequest.Builder setSessionId(long value) {
                this.copyOnWrite();
                ((FrameRequest)this.instance).setSessionId(value);
                return this;
            }

            public FrameRequest.Builder clearSessionId() {
                this.copyOnWrite();
                ((FrameRequest)this.instance).clearSessionId();
                return this;
            }

            public int getEncoding() {
                return ((FrameRequest)instance).getEncoding();
            }

            public FrameRequest.Builder setEncoding(int value) {
                this.copyOnWrite();
                ((FrameRequest)this.instance).setEncoding(value);
                return this;
            }

            public FrameRequest.Builder clearEncoding() {
                this.copyOnWrite();
                ((FrameRequest)this.instance).clearEncoding();
                return this;
            }

            public int getCompress() {
                return ((FrameRequest)instance).getCompress();
            }

            public FrameRequest.Builder setCompress(int value) {
                this.copyOnWrite();
                ((FrameRequest)this.instance).setCompress(value);
                return this;
            }

            public FrameRequest.Builder clearCompress() {
                this.copyOnWrite();
                ((FrameRequest)this.instance).clearCompress();
                return this;
            }

            public long getUserId() {
                return ((FrameRequest)instance).getUserId();
            }

            public FrameRequest.Builder setUserId(long value) {
                this.copyOnWrite();
                ((FrameRequest)this.instance).setUserId(value);
                return this;
            }

            public FrameRequest.Builder clearUserId() {
                this.copyOnWrite();
                ((FrameRequest)this.instance).clearUserId();
                return this;
            }

            @Override
            public long getPlayerId() {
                return ((FrameRequest)instance).getPlayerId();
            }

            public FrameRequest.Builder setPlayerId(long value) {
                this.copyOnWrite();
                ((FrameRequest)this.instance).setPlayerId(value);
                return this;
            }
            public FrameRequest.Builder clearPlayerId() {
                this.copyOnWrite();
                ((FrameRequest)this.instance).clearPlayerId();
                return this;
            }

            @Override
            public int getMainCode() {
                return ((FrameRequest)instance).getMainCode();
            }

            public FrameRequest.Builder setMainCode(int value) {
                this.copyOnWrite();
                ((FrameRequest)this.instance).setMainCode(value);
                return this;
            }

            public FrameRequest.Builder clearMainCode() {
                this.copyOnWrite();
                ((FrameRequest)this.instance).clearMainCode();
                return this;
            }

            public int getSubCode() {
                return ((FrameRequest)instance).getSubCode();
            }

            public FrameRequest.Builder setSubCode(int value) {
                this.copyOnWrite();
                ((FrameRequest)this.instance).setSubCode(value);
                return this;
            }

            public FrameRequest.Builder clearSubCode() {
                this.copyOnWrite();
                ((FrameRequest)this.instance).clearSubCode();
                return this;
            }

            public int getOpCode() {
                return ((FrameRequest)instance).getOpCode();
            }

            public FrameRequest.Builder setOpCode(int value) {
                this.copyOnWrite();
                ((FrameRequest)this.instance).setOpCode(value);
                return this;
            }

            public FrameRequest.Builder clearOpCode() {
                this.copyOnWrite();
                ((FrameRequest)this.instance).clearOpCode();
                return this;
            }

            public ByteString getPlayload() {
                return ((FrameRequest)instance).getPlayload();
            }

            public FrameRequest.Builder setPlayload(ByteString value) {
                // The copy happens before the message setter's null check, so a null argument
                // throws after copying but without changing the payload.
                this.copyOnWrite();
                ((FrameRequest)this.instance).setPlayload(value);
                return this;
            }
            public FrameRequest.Builder clearPlayload() {
                this.copyOnWrite();
                ((FrameRequest)this.instance).clearPlayload();
                return this;
            }

            @Override
            public long getLength() {
                return ((FrameRequest)instance).getLength();
            }

            /**
             * Declared as returning Builder, which inside FrameRequest resolves to
             * FrameRequest.Builder, the same type the other setters name in full.
             */
            public Builder setLength(long value) {
                this.copyOnWrite();
                ((FrameRequest)this.instance).setLength(value);
                return this;
            }

            public Builder clearLength() {
                this.copyOnWrite();
                ((FrameRequest)this.instance).clearLength();
                return this;
            }
        }

        /**
         * Created on first GET_PARSER and then shared. Volatile for the double-checked read in
         * dynamicMethod.
         */
        private static volatile Parser<FrameRequest> PARSER;
        /**
         * All-default instance used as the template for builders, parsing and clear calls. It must
         * stay unchanged.
         */
        private static final FrameRequest DEFAULT_INSTANCE = new FrameRequest();

        static {
            // Freezes the default once at class load, after it is assigned.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static FrameRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FrameRequest> parser() {
            // Returns the shared PARSER through GET_PARSER, creating it on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by FrameRequest and its Builder. Unlike FrameResponseOrBuilder, it has
     * no string getters, and field 11 is read through getPlayload.
     */
    public interface FrameRequestOrBuilder extends MessageLiteOrBuilder {
        int getVersion();

        long getSessionId();

        int getEncoding();

        int getCompress();

        long getUserId();

        long getPlayerId();

        int getMainCode();

        int getSubCode();

        int getOpCode();

        ByteString getPlayload();

        long getLength();
    }
}
