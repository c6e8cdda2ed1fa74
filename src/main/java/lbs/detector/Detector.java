/*
 * Defines seven protocol-buffer lite message types, each with a builder, inside a holder class
 * that cannot be instantiated. Four carry only int64 fields, one adds three doubles and an int32,
 * and two carry repeated Base submessages. Field setters are private, so every change goes through
 * a Builder, which calls copyOnWrite before writing. writeTo and getSerializedSize walk the fields
 * in the same order, skip the same zero values, and cache the byte count in
 * memoizedSerializedSize. The static parseFrom overloads parse through dynamicMethod's
 * MERGE_FROM_STREAM loop, using one frozen DEFAULT_INSTANCE per type and a PARSER built on first
 * use.
 */
package lbs.detector;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import lbs.base.Base;

/**
 * Only a namespace for the nested message types; the private constructor stops anyone from
 * creating an instance of the holder itself.
 */
public final class Detector {
	private Detector() {
	}

	/**
	 * The body is empty, so nothing is ever added to the registry passed in. Callers may pass any
	 * registry and get the same parsing behaviour.
	 */
	public static void registerAllExtensions(
			ExtensionRegistryLite extensionRegistry) {
	}

	/**
	 * Read-only view shared by DetectorListRequest and its Builder, so code that only reads uid
	 * can accept either one.
	 */
	public interface DetectorListRequestOrBuilder extends
			MessageLiteOrBuilder {

		long getUid();
	}

	/**
	 * Message with a single int64 field, uid, under field number 1. Instances come only from
	 * DEFAULT_INSTANCE, from NEW_MUTABLE_INSTANCE, or from parsing, because the constructor is
	 * private.
	 */
	public  static final class DetectorListRequest extends
			GeneratedMessageLite<
					DetectorListRequest, DetectorListRequest.Builder> implements
			DetectorListRequestOrBuilder {
		private DetectorListRequest() {
		}
		/**
		 * The field number gives the wire key: writeTo writes (1 << 3) | 0, and MERGE_FROM_STREAM
		 * matches that same key as tag 8.
		 */
		public static final int UID_FIELD_NUMBER = 1;
		/**
		 * Zero counts as "not set". Zero is never written, so a missing field and an explicit 0
		 * parse to the same message.
		 */
		private long uid_;
		@Override
		public long getUid() {
			return uid_;
		}
		/**
		 * Reached only from Builder.setUid, which calls copyOnWrite first. A built message may
		 * already hold a memoized size, and that size would go stale if this were called on it
		 * directly.
		 */
		private void setUid(long value) {

			uid_ = value;
		}
		/**
		 * Restoring 0 is the same as removing the field, because writeTo and getSerializedSize
		 * both skip a zero uid.
		 */
		private void clearUid() {

			uid_ = 0L;
		}

		/**
		 * Writes uid only when it is non-zero, so a message whose uid is 0 serializes to zero
		 * bytes. The local named size holds the field value, not a byte count.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			long size = uid_;
			if (size != 0) {
				output.writeInt64(1, uid_);
			}
		}

		/**
		 * The memo holds -1 until the size is first computed. For uid 300 the result is 1 tag byte
		 * plus a 2-byte varint, 3 in all. For uid -1 it is 1 + 10 = 11, because a negative int64
		 * varint always takes ten bytes.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			// Returns the cached value on every call after the first. The skip rule here must
			// match writeTo exactly, or a length prefix written from this size would not fit the
			// bytes.
			if (size != -1) return size;

			size = 0;

			long size1 = uid_;
			if (size1 != 0) {
				size += CodedOutputStream
						.computeInt64Size(1, uid_);
			}
			// Stores the count so that later calls, for example when this message is nested or
			// length-prefixed, skip the recomputation.
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Parses a complete buffer into a new message, with DEFAULT_INSTANCE as the prototype.
		 * Malformed bytes surface as InvalidProtocolBufferException.
		 */
		public static DetectorListRequest parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		/**
		 * The registry is only passed along to the parser. This message has no submessage fields,
		 * so the registry does not change the result.
		 */
		public static DetectorListRequest parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		/**
		 * Same as the ByteString form, but reads from a byte array.
		 */
		public static DetectorListRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static DetectorListRequest parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		/**
		 * Reads the stream to its end and treats every byte as part of one message, so the stream
		 * must contain exactly one message.
		 */
		public static DetectorListRequest parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static DetectorListRequest parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		/**
		 * Reads a varint length prefix first, then exactly that many bytes. This lets several
		 * messages be read one after another from one stream.
		 */
		public static DetectorListRequest parseDelimitedFrom(InputStream input)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static DetectorListRequest parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		/**
		 * Parses from a CodedInputStream the caller already holds. Any limits or position set on
		 * that stream stay in effect.
		 */
		public static DetectorListRequest parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static DetectorListRequest parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		/**
		 * Returns a builder whose uid starts at 0, because it copies from DEFAULT_INSTANCE.
		 */
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.toBuilder();
		}
		/**
		 * Starts from the defaults, then merges in the prototype. Every non-zero field of the
		 * prototype is copied, so a prototype with uid 7 yields a builder with uid 7.
		 */
		public static Builder newBuilder(DetectorListRequest prototype) {
			return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Single entry point that the lite runtime calls to create instances, freeze them, merge
		 * them, parse them and look up the parser. Any MethodToInvoke value not handled here
		 * reaches the final throw.
		 */
		@Override
		@SuppressWarnings({"unchecked", "fallthrough"})
		protected final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				// Creates a blank instance with uid 0. Parsing and copyOnWrite build their working
				// copies from this.
				case NEW_MUTABLE_INSTANCE: {
					return new DetectorListRequest();
				}
				// Returns a non-null object on every call and checks no field, so a message of
				// this type always passes the initialization check.
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				// There is nothing to freeze, because the only field is a primitive long.
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				// Combines other into this. visitLong receives whether each side is non-zero, so a
				// merge with other.uid 5 replaces this.uid 3, while other.uid 0 leaves 3 in place.
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					DetectorListRequest other = (DetectorListRequest) arg1;
					uid_ = visitor.visitLong(uid_ != 0, uid_,
							other.uid_ != 0, other.uid_);
					MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
					return this;
				}
				// Reads key and value pairs into this instance until readTag returns 0 at end of
				// input, or skipField refuses a tag. If uid appears twice, the later value wins
				// because each read overwrites uid_.
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					try {
						while (!done) {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								// Tag 8 is field 1 shifted left three bits with wire type 0
								// (varint).
								case 8: {
									uid_ = input.readInt64();
									break;
								}
								// Skips fields this type doesn't know and does not keep them. When
								// skipField returns false, the loop ends with what has been read
								// so far.
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
							}
						}
					} catch (InvalidProtocolBufferException e) {
						// Attaches this half-filled instance to the exception before wrapping it,
						// so whoever unwraps the error can see the fields that were read before
						// the failure.
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException e) {
						// Turns a plain IOException into an InvalidProtocolBufferException with
						// the same message. Callers then unwrap one exception type for both kinds
						// of read failure.
						throw new RuntimeException(
								new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
					}

				}
				// Also reached by falling through from MERGE_FROM_STREAM when its loop ends
				// normally. The parsed values are stored in this instance, while the object
				// returned is DEFAULT_INSTANCE.
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Double-checked locking: the outer check avoids the lock once PARSER exists,
					// and the inner check stops two racing threads from both building one. Because
					// PARSER is volatile, the parser another thread sees is fully built.
					if (PARSER == null) {    synchronized (DetectorListRequest.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(
									DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			// Reached only by a MethodToInvoke value that no case above handles.
			throw new UnsupportedOperationException();
		}

		/**
		 * Shared by every builder as its starting point and by every parse as its prototype. It is
		 * frozen once in the static block and must never be written to.
		 */
		private static final DetectorListRequest DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new DetectorListRequest();
			// Marks the shared instance as built. A builder wrapping it then copies before its
			// first write instead of changing the default.
			DEFAULT_INSTANCE.makeImmutable();
		}
		public static DetectorListRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Stays null until the first GET_PARSER request, after which the same parser is returned
		 * for the life of the class.
		 */
		private static volatile Parser<DetectorListRequest> PARSER;

		/**
		 * Goes through getParserForType on the default instance, which lands in the GET_PARSER
		 * case above.
		 */
		public static Parser<DetectorListRequest> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Wraps one message instance. Getters read it directly, and each setter calls copyOnWrite,
		 * then the message's private setter, then returns this so calls can be chained.
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
						DetectorListRequest, Builder> implements
				DetectorListRequestOrBuilder {

			/**
			 * Starts by wrapping the frozen default. The first setter call replaces it with a
			 * private copy, so the default instance itself is never changed.
			 */
			private Builder() {
				super(DetectorListRequest.DEFAULT_INSTANCE);
			}

			@Override
			public long getUid() {
				return ((DetectorListRequest) instance).getUid();
			}
			/**
			 * For example, newBuilder().setUid(42).build() gives a message that writes 2 bytes:
			 * the key 0x08 and the one-byte varint 42.
			 */
			public Builder setUid(long value) {
				copyOnWrite();
				((DetectorListRequest) instance).setUid(value);
				return this;
			}
			/**
			 * Sets uid back to 0, which writeTo then leaves out entirely.
			 */
			public Builder clearUid() {
				copyOnWrite();
				((DetectorListRequest) instance).clearUid();
				return this;
			}
		}
	}

	/**
	 * Read-only view of uid and range, shared by DetectorCreateRequest and its Builder.
	 */
	public interface DetectorCreateRequestOrBuilder extends
			MessageLiteOrBuilder {

		long getUid();

		long getRange();
	}

	/**
	 * Message with two int64 fields: uid under number 1 and range under number 2. Each field is
	 * written, merged and parsed on its own, by the same rules as DetectorListRequest.
	 */
	public  static final class DetectorCreateRequest extends
			GeneratedMessageLite<
					DetectorCreateRequest, DetectorCreateRequest.Builder> implements
			DetectorCreateRequestOrBuilder {
		private DetectorCreateRequest() {
		}
		public static final int UID_FIELD_NUMBER = 1;
		private long uid_;
		@Override
		public long getUid() {
			return uid_;
		}
		private void setUid(long value) {

			uid_ = value;
		}
		private void clearUid() {

			uid_ = 0L;
		}

		/**
		 * Field 2 with varint encoding gives the key (2 << 3) | 0 = 16, which is the tag matched
		 * while parsing.
		 */
		public static final int RANGE_FIELD_NUMBER = 2;
		/**
		 * Zero means unset here as well, so a range of 0 cannot be told apart from a missing range
		 * after a round trip.
		 */
		private long range_;
		@Override
		public long getRange() {
			return range_;
		}
		private void setRange(long value) {

			range_ = value;
		}
		private void clearRange() {

			range_ = 0L;
		}

		/**
		 * Fields go out in ascending number order, and each is skipped when it is zero. With uid 1
		 * and range 0, only 2 bytes are written: key 0x08 and value 1.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			long size = uid_;
			if (size != 0) {
				output.writeInt64(1, uid_);
			}
			long size1 = range_;
			if (size1 != 0) {
				output.writeInt64(2, range_);
			}
		}

		/**
		 * For uid 1 and range 150, the result is (1 + 1) + (1 + 2) = 5, because 150 needs a
		 * two-byte varint.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;

			long size1 = uid_;
			if (size1 != 0) {
				size += CodedOutputStream
						.computeInt64Size(1, uid_);
			}
			long size2 = range_;
			if (size2 != 0) {
				size += CodedOutputStream
						.computeInt64Size(2, range_);
			}
			// Caches the total for every later call. The private setters don't reset this cache,
			// which is why they are reached only through the Builder.
			memoizedSerializedSize = size;
			return size;
		}

		public static DetectorCreateRequest parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static DetectorCreateRequest parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DetectorCreateRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static DetectorCreateRequest parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DetectorCreateRequest parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static DetectorCreateRequest parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static DetectorCreateRequest parseDelimitedFrom(InputStream input)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static DetectorCreateRequest parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static DetectorCreateRequest parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static DetectorCreateRequest parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.toBuilder();
		}
		/**
		 * Copies each non-zero field of prototype into a fresh builder. A prototype with uid 4 and
		 * range 0 leaves the builder's range at 0.
		 */
		public static Builder newBuilder(DetectorCreateRequest prototype) {
			return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		@SuppressWarnings({"unchecked", "fallthrough"})
		protected final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new DetectorCreateRequest();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				// Merges uid and range separately. If other has only range set, this keeps its own
				// uid and takes other's range.
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					DetectorCreateRequest other = (DetectorCreateRequest) arg1;
					uid_ = visitor.visitLong(uid_ != 0, uid_,
							other.uid_ != 0, other.uid_);
					range_ = visitor.visitLong(range_ != 0, range_,
							other.range_ != 0, other.range_);
					MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
					return this;
				}
				// Accepts the two fields in any order on the wire. A repeated key overwrites the
				// earlier value, and an unknown key is skipped.
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					try {
						while (!done) {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								case 8: {
									uid_ = input.readInt64();
									break;
								}
								// Tag 16 is field 2 with wire type 0. A value sent for field 2
								// under a different wire type does not match here and is skipped
								// by the default branch.
								case 16: {
									range_ = input.readInt64();
									break;
								}
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
							}
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException e) {
						throw new RuntimeException(
								new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
					}

				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Builds the parser at most once, with the same locking as the other message
					// types in this class.
					if (PARSER == null) {    synchronized (DetectorCreateRequest.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(
									DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * Frozen shared default, with uid and range both 0.
		 */
		private static final DetectorCreateRequest DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new DetectorCreateRequest();
			DEFAULT_INSTANCE.makeImmutable();
		}
		public static DetectorCreateRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<DetectorCreateRequest> PARSER;

		public static Parser<DetectorCreateRequest> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Builder for DetectorCreateRequest. Each setter copies before writing, so a builder made
		 * from a built message never changes that message.
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
						DetectorCreateRequest, Builder> implements
				DetectorCreateRequestOrBuilder {

			private Builder() {
				super(DetectorCreateRequest.DEFAULT_INSTANCE);
			}

			@Override
			public long getUid() {
				return ((DetectorCreateRequest) instance).getUid();
			}
			public Builder setUid(long value) {
				copyOnWrite();
				((DetectorCreateRequest) instance).setUid(value);
				return this;
			}
			public Builder clearUid() {
				copyOnWrite();
				((DetectorCreateRequest) instance).clearUid();
				return this;
			}

			@Override
			public long getRange() {
				return ((DetectorCreateRequest) instance).getRange();
			}
			/**
			 * Accepts any long, with no range check. A negative range is stored as given and costs
			 * 11 bytes on the wire.
			 */
			public Builder setRange(long value) {
				copyOnWrite();
				((DetectorCreateRequest) instance).setRange(value);
				return this;
			}
			/**
			 * Sets range back to 0, which removes it from the serialized form.
			 */
			public Builder clearRange() {
				copyOnWrite();
				((DetectorCreateRequest) instance).clearRange();
				return this;
			}
		}
	}

	/**
	 * Read-only view of id, shared by DetectorIdRequest and its Builder.
	 */
	public interface DetectorIdRequestOrBuilder extends
			MessageLiteOrBuilder {

		long getId();
	}

	/**
	 * Message with one int64 field, id, under number 1. On the wire it matches DetectorListRequest
	 * byte for byte; only the accessor name differs.
	 */
	public  static final class DetectorIdRequest extends
			GeneratedMessageLite<
					DetectorIdRequest, DetectorIdRequest.Builder> implements
			DetectorIdRequestOrBuilder {
		private DetectorIdRequest() {
		}
		/**
		 * Number 1 gives wire key 8, which is checked both in writeTo and in the parse loop.
		 */
		public static final int ID_FIELD_NUMBER = 1;
		private long id_;
		@Override
		public long getId() {
			return id_;
		}
		private void setId(long value) {

			id_ = value;
		}
		private void clearId() {

			id_ = 0L;
		}

		/**
		 * Writes id only when it is non-zero. An id of 0 produces an empty message.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			long size = id_;
			if (size != 0) {
				output.writeInt64(1, id_);
			}
		}

		/**
		 * An id of 127 takes 2 bytes (key plus one varint byte), while 128 takes 3, because
		 * varints carry seven bits per byte.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;

			long size1 = id_;
			if (size1 != 0) {
				size += CodedOutputStream
						.computeInt64Size(1, id_);
			}
			// Caches the total for every later call on this instance.
			memoizedSerializedSize = size;
			return size;
		}

		public static DetectorIdRequest parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static DetectorIdRequest parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DetectorIdRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static DetectorIdRequest parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DetectorIdRequest parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static DetectorIdRequest parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static DetectorIdRequest parseDelimitedFrom(InputStream input)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static DetectorIdRequest parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static DetectorIdRequest parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static DetectorIdRequest parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.toBuilder();
		}
		/**
		 * Merges the prototype's non-zero id into a fresh builder. A prototype with id 0 yields a
		 * builder that is equal to the default.
		 */
		public static Builder newBuilder(DetectorIdRequest prototype) {
			return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		@SuppressWarnings({"unchecked", "fallthrough"})
		protected final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new DetectorIdRequest();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				// During a merge, other's id replaces this one only when other's id is non-zero.
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					DetectorIdRequest other = (DetectorIdRequest) arg1;
					id_ = visitor.visitLong(id_ != 0, id_,
							other.id_ != 0, other.id_);
					MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
					return this;
				}
				// Reads key 8 into id_. Every other key is skipped, and the loop stops at end of
				// input or when skipField returns false.
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					try {
						while (!done) {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								case 8: {
									id_ = input.readInt64();
									break;
								}
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
							}
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException e) {
						throw new RuntimeException(
								new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
					}

				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					if (PARSER == null) {    synchronized (DetectorIdRequest.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(
									DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * Frozen default with id 0, shared by builders and by the parser.
		 */
		private static final DetectorIdRequest DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new DetectorIdRequest();
			DEFAULT_INSTANCE.makeImmutable();
		}
		public static DetectorIdRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<DetectorIdRequest> PARSER;

		public static Parser<DetectorIdRequest> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Builder for DetectorIdRequest, following the same copy-before-write rule as the other
		 * builders.
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
						DetectorIdRequest, Builder> implements
				DetectorIdRequestOrBuilder {

			private Builder() {
				super(DetectorIdRequest.DEFAULT_INSTANCE);
			}

			@Override
			public long getId() {
				return ((DetectorIdRequest) instance).getId();
			}
			/**
			 * Stores any long, including 0, which then serializes as nothing.
			 */
			public Builder setId(long value) {
				copyOnWrite();
				((DetectorIdRequest) instance).setId(value);
				return this;
			}
			/**
			 * Returns id to 0, so the next build writes no bytes for it.
			 */
			public Builder clearId() {
				copyOnWrite();
				((DetectorIdRequest) instance).clearId();
				return this;
			}
		}
	}

	/**
	 * Read-only access to the repeated detectors field. getDetectors(index) follows List.get, so
	 * an index outside 0 to count - 1 throws.
	 */
	public interface DetectorListOrBuilder extends
			MessageLiteOrBuilder {

		List<Base.Detector> getDetectorsList();
		Base.Detector getDetectors(int index);
		int getDetectorsCount();

	}

	/**
	 * Message with one repeated submessage field, detectors, under number 1. The list starts as
	 * the shared empty list and is swapped for a mutable copy on the first change.
	 */
	public  static final class DetectorList extends
			GeneratedMessageLite<
					DetectorList, DetectorList.Builder> implements
			DetectorListOrBuilder {
		private DetectorList() {
		}
		public static final int DETECTORS_FIELD_NUMBER = 1;
		/**
		 * Starts as the shared empty list. No add may touch that list directly, which is why every
		 * mutator first calls ensureDetectorsIsMutable.
		 */
		private Internal.ProtobufList<Base.Detector> detectors_
				= emptyProtobufList();
		/**
		 * Returns the internal list itself, not a copy, so callers must not change it. The Builder
		 * wraps it in an unmodifiable view instead.
		 */
		@Override
		public List<Base.Detector> getDetectorsList() {
			return detectors_;
		}
		/**
		 * Returns the same list object, typed as the read-only OrBuilder view of its elements.
		 */
		public List<? extends Base.DetectorOrBuilder>
		getDetectorsOrBuilderList() {
			return detectors_;
		}
		@Override
		public int getDetectorsCount() {
			return detectors_.size();
		}
		@Override
		public Base.Detector getDetectors(int index) {
			return detectors_.get(index);
		}
		public Base.DetectorOrBuilder getDetectorsOrBuilder(
				int index) {
			return detectors_.get(index);
		}
		/**
		 * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, so it is replaced
		 * with a mutable copy before any write. Without this step, a change would hit a shared or
		 * frozen list.
		 */
		private void ensureDetectorsIsMutable() {
			if (!detectors_.isModifiable()) {
				detectors_ =
						GeneratedMessageLite.mutableCopy(detectors_);
			}
		}

		/**
		 * Replaces the element at index, which must lie in 0 to size - 1. A null value throws
		 * NullPointerException before the list is touched.
		 */
		private void setDetectors(
				int index, Base.Detector value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureDetectorsIsMutable();
			detectors_.set(index, value);
		}
		/**
		 * Calls build() on the builder at this moment. Later changes to builderForValue therefore
		 * don't reach the stored element, and a null builder fails at build().
		 */
		private void setDetectors(
				int index, Base.Detector.Builder builderForValue) {
			ensureDetectorsIsMutable();
			detectors_.set(index, builderForValue.build());
		}
		/**
		 * Appends to the end. A null value is rejected before the list is copied.
		 */
		private void addDetectors(Base.Detector value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureDetectorsIsMutable();
			detectors_.add(value);
		}
		/**
		 * Inserts at index, which may range from 0 to size. With two elements, index 2 appends and
		 * index 3 throws.
		 */
		private void addDetectors(
				int index, Base.Detector value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureDetectorsIsMutable();
			detectors_.add(index, value);
		}
		/**
		 * Appends the result of builderForValue.build(), a snapshot taken at this moment.
		 */
		private void addDetectors(
				Base.Detector.Builder builderForValue) {
			ensureDetectorsIsMutable();
			detectors_.add(builderForValue.build());
		}
		private void addDetectors(
				int index, Base.Detector.Builder builderForValue) {
			ensureDetectorsIsMutable();
			detectors_.add(index, builderForValue.build());
		}
		/**
		 * Makes the list mutable once, then leaves the element-by-element copy to
		 * AbstractMessageLite.addAll.
		 */
		private void addAllDetectors(
				Iterable<? extends Base.Detector> values) {
			ensureDetectorsIsMutable();
			AbstractMessageLite.addAll(
					values, detectors_);
		}
		/**
		 * Replaces the list with the shared empty list instead of clearing it in place. A list
		 * returned earlier by getDetectorsList keeps its old elements.
		 */
		private void clearDetectors() {
			detectors_ = emptyProtobufList();
		}
		/**
		 * Removes the element at index and moves later elements left by one. Index must lie in 0
		 * to size - 1.
		 */
		private void removeDetectors(int index) {
			ensureDetectorsIsMutable();
			detectors_.remove(index);
		}

		/**
		 * Writes each element as its own length-prefixed record under field 1, in list order. An
		 * empty list writes nothing.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			for (int i = 0; i < detectors_.size(); i++) {
				output.writeMessage(1, detectors_.get(i));
			}
		}

		/**
		 * Sums key, length prefix and body for each element. Two detectors of 10 bytes each give 2
		 * × (1 + 1 + 10) = 24.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			for (int i = 0; i < detectors_.size(); i++) {
				size += CodedOutputStream
						.computeMessageSize(1, detectors_.get(i));
			}
			// Caches the total. It stays valid because a built message's list is frozen and only a
			// builder's copy can change.
			memoizedSerializedSize = size;
			return size;
		}

		public static DetectorList parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static DetectorList parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DetectorList parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static DetectorList parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DetectorList parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static DetectorList parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static DetectorList parseDelimitedFrom(InputStream input)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static DetectorList parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static DetectorList parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static DetectorList parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.toBuilder();
		}
		public static Builder newBuilder(DetectorList prototype) {
			// The builder receives every element of prototype, appended to its initially empty
			// list, in the same order.
			return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		@SuppressWarnings({"unchecked", "fallthrough"})
		protected final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new DetectorList();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					// Freezes the list, so a built message's contents can't change under its
					// cached size. Mutators then have to make a mutable copy first.
					detectors_.makeImmutable();
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					DetectorList other = (DetectorList) arg1;
					// A merge appends other's elements after this message's own. Merging [a, b]
					// with [c] gives [a, b, c], and nothing is removed.
					detectors_= visitor.visitList(detectors_, other.detectors_);
					MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					try {
						while (!done) {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								// Tag 10 is field 1 with wire type 2 (length-delimited). Each
								// occurrence adds exactly one Detector.
								case 10: {
									// Same reason as ensureDetectorsIsMutable: the first record
									// must not be added to the shared empty list.
									if (!detectors_.isModifiable()) {
										detectors_ =
												GeneratedMessageLite.mutableCopy(detectors_);
									}
									// Reads the length prefix and parses that many bytes with
									// Base.Detector.parser(), passing the registry down to the
									// nested parse.
									detectors_.add(
											input.readMessage(Base.Detector.parser(), extensionRegistry));
									break;
								}
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
							}
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException e) {
						throw new RuntimeException(
								new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
					}

				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					if (PARSER == null) {    synchronized (DetectorList.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(
									DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * Frozen default with an empty list; its MAKE_IMMUTABLE call also freezes that list.
		 */
		private static final DetectorList DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new DetectorList();
			DEFAULT_INSTANCE.makeImmutable();
		}
		public static DetectorList getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<DetectorList> PARSER;

		public static Parser<DetectorList> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Builder for DetectorList. Each list change copies the wrapped instance first, then calls
		 * the matching private mutator on the copy.
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
						DetectorList, Builder> implements
				DetectorListOrBuilder {

			private Builder() {
				super(DetectorList.DEFAULT_INSTANCE);
			}

			/**
			 * Wraps the list in an unmodifiable view, so callers can't change the builder's list
			 * without going through copyOnWrite.
			 */
			@Override
			public List<Base.Detector> getDetectorsList() {
				return Collections.unmodifiableList(
						((DetectorList) instance).getDetectorsList());
			}
			@Override
			public int getDetectorsCount() {
				return ((DetectorList) instance).getDetectorsCount();
			}
			@Override
			public Base.Detector getDetectors(int index) {
				return ((DetectorList) instance).getDetectors(index);
			}
			/**
			 * Index must already exist, and a null value throws inside the message's setDetectors.
			 */
			public Builder setDetectors(
					int index, Base.Detector value) {
				copyOnWrite();
				((DetectorList) instance).setDetectors(index, value);
				return this;
			}
			public Builder setDetectors(
					int index, Base.Detector.Builder builderForValue) {
				copyOnWrite();
				((DetectorList) instance).setDetectors(index,
						builderForValue);
				return this;
			}
			/**
			 * Appends one detector. Repeated calls keep insertion order, which is also the order
			 * of the records on the wire.
			 */
			public Builder addDetectors(Base.Detector value) {
				copyOnWrite();
				((DetectorList) instance).addDetectors(value);
				return this;
			}
			public Builder addDetectors(
					int index, Base.Detector value) {
				copyOnWrite();
				((DetectorList) instance).addDetectors(index, value);
				return this;
			}
			public Builder addDetectors(
					Base.Detector.Builder builderForValue) {
				copyOnWrite();
				((DetectorList) instance).addDetectors(builderForValue);
				return this;
			}
			public Builder addDetectors(
					int index, Base.Detector.Builder builderForValue) {
				copyOnWrite();
				((DetectorList) instance).addDetectors(index,
						builderForValue);
				return this;
			}
			/**
			 * Adds every element of values in iteration order, after the existing elements.
			 */
			public Builder addAllDetectors(
					Iterable<? extends Base.Detector> values) {
				copyOnWrite();
				((DetectorList) instance).addAllDetectors(values);
				return this;
			}
			/**
			 * Empties the builder's list. Messages built earlier keep their own elements.
			 */
			public Builder clearDetectors() {
				copyOnWrite();
				((DetectorList) instance).clearDetectors();
				return this;
			}
			/**
			 * Removes one element. An out-of-range index throws after copyOnWrite has already run.
			 */
			public Builder removeDetectors(int index) {
				copyOnWrite();
				((DetectorList) instance).removeDetectors(index);
				return this;
			}
		}
	}

	/**
	 * Read-only view of id and uid, shared by DetectorUpdateRequest and its Builder.
	 */
	public interface DetectorUpdateRequestOrBuilder extends
			MessageLiteOrBuilder {

		long getId();

		long getUid();
	}

	/**
	 * Message with two int64 fields. Unlike DetectorCreateRequest, uid is field 2 here and id is
	 * field 1, so the bytes of the two types are not interchangeable.
	 */
	public  static final class DetectorUpdateRequest extends
			GeneratedMessageLite<
					DetectorUpdateRequest, DetectorUpdateRequest.Builder> implements
			DetectorUpdateRequestOrBuilder {
		private DetectorUpdateRequest() {
		}
		/**
		 * Field 1 gives wire key 8.
		 */
		public static final int ID_FIELD_NUMBER = 1;
		private long id_;
		@Override
		public long getId() {
			return id_;
		}
		private void setId(long value) {

			id_ = value;
		}
		private void clearId() {

			id_ = 0L;
		}

		/**
		 * Field 2 gives wire key 16. Bytes from a DetectorCreateRequest would put their uid into
		 * id_ here.
		 */
		public static final int UID_FIELD_NUMBER = 2;
		private long uid_;
		@Override
		public long getUid() {
			return uid_;
		}
		private void setUid(long value) {

			uid_ = value;
		}
		private void clearUid() {

			uid_ = 0L;
		}

		/**
		 * Writes id before uid, and leaves each out when it is zero.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			long size = id_;
			if (size != 0) {
				output.writeInt64(1, id_);
			}
			long size1 = uid_;
			if (size1 != 0) {
				output.writeInt64(2, uid_);
			}
		}

		/**
		 * For id 10 and uid 0, the result is 2 bytes. For id 10 and uid 1000, it is 2 + 3 = 5,
		 * because 1000 needs two varint bytes.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;

			long size1 = id_;
			if (size1 != 0) {
				size += CodedOutputStream
						.computeInt64Size(1, id_);
			}
			long size2 = uid_;
			if (size2 != 0) {
				size += CodedOutputStream
						.computeInt64Size(2, uid_);
			}
			memoizedSerializedSize = size;
			return size;
		}

		public static DetectorUpdateRequest parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static DetectorUpdateRequest parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DetectorUpdateRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static DetectorUpdateRequest parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DetectorUpdateRequest parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static DetectorUpdateRequest parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static DetectorUpdateRequest parseDelimitedFrom(InputStream input)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static DetectorUpdateRequest parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static DetectorUpdateRequest parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static DetectorUpdateRequest parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.toBuilder();
		}
		/**
		 * Copies the non-zero id and uid from prototype into a fresh builder.
		 */
		public static Builder newBuilder(DetectorUpdateRequest prototype) {
			return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		@SuppressWarnings({"unchecked", "fallthrough"})
		protected final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new DetectorUpdateRequest();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				// Merges id and uid separately. A zero on the other side never overwrites a
				// non-zero value here.
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					DetectorUpdateRequest other = (DetectorUpdateRequest) arg1;
					id_ = visitor.visitLong(id_ != 0, id_,
							other.id_ != 0, other.id_);
					uid_ = visitor.visitLong(uid_ != 0, uid_,
							other.uid_ != 0, other.uid_);
					MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
					return this;
				}
				// Reads key 8 into id_ and key 16 into uid_, in whatever order they arrive. A
				// later duplicate replaces the earlier value.
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					try {
						while (!done) {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								case 8: {
									id_ = input.readInt64();
									break;
								}
								// Tag 16 is field 2 with wire type 0.
								case 16: {
									uid_ = input.readInt64();
									break;
								}
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
							}
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException e) {
						throw new RuntimeException(
								new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
					}

				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					if (PARSER == null) {    synchronized (DetectorUpdateRequest.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(
									DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * Frozen default with both fields 0.
		 */
		private static final DetectorUpdateRequest DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new DetectorUpdateRequest();
			DEFAULT_INSTANCE.makeImmutable();
		}
		public static DetectorUpdateRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<DetectorUpdateRequest> PARSER;

		public static Parser<DetectorUpdateRequest> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Builder for DetectorUpdateRequest, with one set and one clear method per field, each
		 * copying before it writes.
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
						DetectorUpdateRequest, Builder> implements
				DetectorUpdateRequestOrBuilder {

			private Builder() {
				super(DetectorUpdateRequest.DEFAULT_INSTANCE);
			}

			@Override
			public long getId() {
				return ((DetectorUpdateRequest) instance).getId();
			}
			/**
			 * Stores any long. A value of 0 makes id vanish from the serialized bytes.
			 */
			public Builder setId(long value) {
				copyOnWrite();
				((DetectorUpdateRequest) instance).setId(value);
				return this;
			}
			public Builder clearId() {
				copyOnWrite();
				((DetectorUpdateRequest) instance).clearId();
				return this;
			}

			@Override
			public long getUid() {
				return ((DetectorUpdateRequest) instance).getUid();
			}
			/**
			 * Stores uid, which is written under field 2 for this type.
			 */
			public Builder setUid(long value) {
				copyOnWrite();
				((DetectorUpdateRequest) instance).setUid(value);
				return this;
			}
			public Builder clearUid() {
				copyOnWrite();
				((DetectorUpdateRequest) instance).clearUid();
				return this;
			}
		}
	}

	/**
	 * Read-only view of the six scalar fields of DetectorPositionRequest, shared with its Builder.
	 */
	public interface DetectorPositionRequestOrBuilder extends
			MessageLiteOrBuilder {

		long getDetectorId();

		long getUid();

		double getLongitude();

		double getLatitude();

		double getDistance();

		int getResourceType();
	}

	/**
	 * Message with six scalar fields: two int64 fields (1 and 2), three doubles (3 to 5) and an
	 * int32 (6). Each is skipped on write when zero and merged on its own.
	 */
	public  static final class DetectorPositionRequest extends
			GeneratedMessageLite<
					DetectorPositionRequest, DetectorPositionRequest.Builder> implements
			DetectorPositionRequestOrBuilder {
		private DetectorPositionRequest() {
		}
		/**
		 * Field 1 with varint encoding gives wire key 8.
		 */
		public static final int DETECTORID_FIELD_NUMBER = 1;
		private long detectorId_;
		@Override
		public long getDetectorId() {
			return detectorId_;
		}
		private void setDetectorId(long value) {

			detectorId_ = value;
		}
		private void clearDetectorId() {

			detectorId_ = 0L;
		}

		public static final int UID_FIELD_NUMBER = 2;
		private long uid_;
		@Override
		public long getUid() {
			return uid_;
		}
		private void setUid(long value) {

			uid_ = value;
		}
		private void clearUid() {

			uid_ = 0L;
		}

		/**
		 * A double uses wire type 1 (fixed 64 bits), so field 3 has the key (3 << 3) | 1 = 25.
		 */
		public static final int LONGITUDE_FIELD_NUMBER = 3;
		/**
		 * 0.0 counts as unset. Because -0.0 == 0.0 in Java, a value of -0.0 is also treated as
		 * unset.
		 */
		private double longitude_;
		@Override
		public double getLongitude() {
			return longitude_;
		}
		private void setLongitude(double value) {

			longitude_ = value;
		}
		private void clearLongitude() {

			longitude_ = 0D;
		}

		/**
		 * Field 4 with wire type 1 gives key 33.
		 */
		public static final int LATITUDE_FIELD_NUMBER = 4;
		private double latitude_;
		@Override
		public double getLatitude() {
			return latitude_;
		}
		private void setLatitude(double value) {

			latitude_ = value;
		}
		private void clearLatitude() {

			latitude_ = 0D;
		}

		/**
		 * Field 5 with wire type 1 gives key 41.
		 */
		public static final int DISTANCE_FIELD_NUMBER = 5;
		private double distance_;
		@Override
		public double getDistance() {
			return distance_;
		}
		/**
		 * Stores the double unchanged, with no range check; negative values and NaN are kept as
		 * given.
		 */
		private void setDistance(double value) {

			distance_ = value;
		}
		private void clearDistance() {

			distance_ = 0D;
		}

		/**
		 * Field 6 with varint encoding gives key 48.
		 */
		public static final int RESOURCETYPE_FIELD_NUMBER = 6;
		/**
		 * Int32 field, where 0 counts as unset just as for the other scalars.
		 */
		private int resourceType_;
		@Override
		public int getResourceType() {
			return resourceType_;
		}
		private void setResourceType(int value) {

			resourceType_ = value;
		}
		private void clearResourceType() {

			resourceType_ = 0;
		}

		/**
		 * Writes the six fields in ascending number order. The != 0D tests are false for -0.0, so
		 * -0.0 is not written and reads back as 0.0, while NaN is written.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			long size = detectorId_;
			if (size != 0) {
				output.writeInt64(1, detectorId_);
			}
			long size1 = uid_;
			if (size1 != 0) {
				output.writeInt64(2, uid_);
			}
			// The local named size2 holds the longitude value. A double always takes eight bytes
			// after its key.
			double size2 = longitude_;
			if (size2 != 0D) {
				output.writeDouble(3, longitude_);
			}
			double size3 = latitude_;
			if (size3 != 0D) {
				output.writeDouble(4, latitude_);
			}
			double size4 = distance_;
			if (size4 != 0D) {
				output.writeDouble(5, distance_);
			}
			// An int32 goes out as a varint, and a negative value is sign-extended to ten bytes.
			int size5 = resourceType_;
			if (size5 != 0) {
				output.writeInt32(6, resourceType_);
			}
		}

		/**
		 * With detectorId 5, uid 0, longitude 12.5, latitude 0.0, distance 3.0 and resourceType 2,
		 * the result is 2 + 0 + 9 + 0 + 9 + 2 = 22.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;

			long size1 = detectorId_;
			if (size1 != 0) {
				size += CodedOutputStream
						.computeInt64Size(1, detectorId_);
			}
			long size2 = uid_;
			if (size2 != 0) {
				size += CodedOutputStream
						.computeInt64Size(2, uid_);
			}
			// Each non-zero double adds exactly 9 bytes: one key byte and eight value bytes.
			double size3 = longitude_;
			if (size3 != 0D) {
				size += CodedOutputStream
						.computeDoubleSize(3, longitude_);
			}
			double size4 = latitude_;
			if (size4 != 0D) {
				size += CodedOutputStream
						.computeDoubleSize(4, latitude_);
			}
			double size5 = distance_;
			if (size5 != 0D) {
				size += CodedOutputStream
						.computeDoubleSize(5, distance_);
			}
			// A resourceType of -1 adds 11 bytes, which matches the sign-extended varint writeTo
			// produces.
			int size6 = resourceType_;
			if (size6 != 0) {
				size += CodedOutputStream
						.computeInt32Size(6, resourceType_);
			}
			// Caches the total for every later call.
			memoizedSerializedSize = size;
			return size;
		}

		public static DetectorPositionRequest parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static DetectorPositionRequest parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DetectorPositionRequest parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static DetectorPositionRequest parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DetectorPositionRequest parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static DetectorPositionRequest parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static DetectorPositionRequest parseDelimitedFrom(InputStream input)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static DetectorPositionRequest parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static DetectorPositionRequest parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static DetectorPositionRequest parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.toBuilder();
		}
		public static Builder newBuilder(DetectorPositionRequest prototype) {
			// Copies each non-zero field of prototype. A latitude of 0.0 in prototype can't
			// overwrite anything.
			return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		@SuppressWarnings({"unchecked", "fallthrough"})
		protected final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new DetectorPositionRequest();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				// Merges all six fields separately, each under the rule that non-zero counts as
				// present.
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					DetectorPositionRequest other = (DetectorPositionRequest) arg1;
					detectorId_ = visitor.visitLong(detectorId_ != 0, detectorId_,
							other.detectorId_ != 0, other.detectorId_);
					uid_ = visitor.visitLong(uid_ != 0, uid_,
							other.uid_ != 0, other.uid_);
					// Presence for a double is value != 0D. Merging in other with latitude 0.0
					// keeps this message's latitude, and a merge can never set a field back to
					// zero.
					longitude_ = visitor.visitDouble(longitude_ != 0D, longitude_,
							other.longitude_ != 0D, other.longitude_);
					latitude_ = visitor.visitDouble(latitude_ != 0D, latitude_,
							other.latitude_ != 0D, other.latitude_);
					distance_ = visitor.visitDouble(distance_ != 0D, distance_,
							other.distance_ != 0D, other.distance_);
					resourceType_ = visitor.visitInt(resourceType_ != 0, resourceType_,
							other.resourceType_ != 0, other.resourceType_);
					MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
					return this;
				}
				// Reads key and value pairs into the six fields until end of input. Any key not
				// listed below is skipped, and a repeated key overwrites the earlier value.
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					try {
						while (!done) {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								// Tag 8 is field 1 as a varint.
								case 8: {
									detectorId_ = input.readInt64();
									break;
								}
								// Tag 16 is field 2 as a varint.
								case 16: {
									uid_ = input.readInt64();
									break;
								}
								// Tag 25 is field 3 with wire type 1. The value is read as eight
								// little-endian bytes.
								case 25: {
									longitude_ = input.readDouble();
									break;
								}
								// Tag 33 is field 4 with wire type 1.
								case 33: {
									latitude_ = input.readDouble();
									break;
								}
								// Tag 41 is field 5 with wire type 1.
								case 41: {
									distance_ = input.readDouble();
									break;
								}
								// Tag 48 is field 6 as a varint, read with readInt32.
								case 48: {
									resourceType_ = input.readInt32();
									break;
								}
								// A known field number sent with the wrong wire type lands here.
								// For example, tag 24 (field 3 as a varint) is skipped and
								// longitude stays 0.0.
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
							}
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException e) {
						throw new RuntimeException(
								new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
					}

				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					if (PARSER == null) {    synchronized (DetectorPositionRequest.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(
									DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * Frozen default with all six fields at zero.
		 */
		private static final DetectorPositionRequest DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new DetectorPositionRequest();
			DEFAULT_INSTANCE.makeImmutable();
		}
		public static DetectorPositionRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<DetectorPositionRequest> PARSER;

		public static Parser<DetectorPositionRequest> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Builder for DetectorPositionRequest, with a getter, setter and clear method per field,
		 * each write preceded by copyOnWrite.
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
						DetectorPositionRequest, Builder> implements
				DetectorPositionRequestOrBuilder {

			private Builder() {
				super(DetectorPositionRequest.DEFAULT_INSTANCE);
			}

			@Override
			public long getDetectorId() {
				return ((DetectorPositionRequest) instance).getDetectorId();
			}
			/**
			 * Stores any long. A value of 0 leaves detectorId out of the serialized form.
			 */
			public Builder setDetectorId(long value) {
				copyOnWrite();
				((DetectorPositionRequest) instance).setDetectorId(value);
				return this;
			}
			public Builder clearDetectorId() {
				copyOnWrite();
				((DetectorPositionRequest) instance).clearDetectorId();
				return this;
			}

			@Override
			public long getUid() {
				return ((DetectorPositionRequest) instance).getUid();
			}
			public Builder setUid(long value) {
				copyOnWrite();
				((DetectorPositionRequest) instance).setUid(value);
				return this;
			}
			public Builder clearUid() {
				copyOnWrite();
				((DetectorPositionRequest) instance).clearUid();
				return this;
			}

			@Override
			public double getLongitude() {
				return ((DetectorPositionRequest) instance).getLongitude();
			}
			/**
			 * Stores the value unchanged. Setting 0.0 or -0.0 is the same as clearing, as far as
			 * serialization goes.
			 */
			public Builder setLongitude(double value) {
				copyOnWrite();
				((DetectorPositionRequest) instance).setLongitude(value);
				return this;
			}
			public Builder clearLongitude() {
				copyOnWrite();
				((DetectorPositionRequest) instance).clearLongitude();
				return this;
			}

			@Override
			public double getLatitude() {
				return ((DetectorPositionRequest) instance).getLatitude();
			}
			public Builder setLatitude(double value) {
				copyOnWrite();
				((DetectorPositionRequest) instance).setLatitude(value);
				return this;
			}
			public Builder clearLatitude() {
				copyOnWrite();
				((DetectorPositionRequest) instance).clearLatitude();
				return this;
			}

			@Override
			public double getDistance() {
				return ((DetectorPositionRequest) instance).getDistance();
			}
			/**
			 * Accepts any double, with no check for negative or NaN values.
			 */
			public Builder setDistance(double value) {
				copyOnWrite();
				((DetectorPositionRequest) instance).setDistance(value);
				return this;
			}
			public Builder clearDistance() {
				copyOnWrite();
				((DetectorPositionRequest) instance).clearDistance();
				return this;
			}

			@Override
			public int getResourceType() {
				return ((DetectorPositionRequest) instance).getResourceType();
			}
			/**
			 * Stores any int. A negative value costs 11 bytes on the wire, as shown in
			 * getSerializedSize.
			 */
			public Builder setResourceType(int value) {
				copyOnWrite();
				((DetectorPositionRequest) instance).setResourceType(value);
				return this;
			}
			/**
			 * Returns resourceType to 0, so it is no longer written.
			 */
			public Builder clearResourceType() {
				copyOnWrite();
				((DetectorPositionRequest) instance).clearResourceType();
				return this;
			}
		}
	}

	/**
	 * Read-only access to five repeated lists, shared by DetectorPostionResponse and its Builder.
	 * Each list has its own count, indexed getter and full-list getter.
	 */
	public interface DetectorPostionResponseOrBuilder extends
			MessageLiteOrBuilder {

		List<Base.Mine> getMineListList();
		Base.Mine getMineList(int index);
		int getMineListCount();

		List<Base.Chest> getChestListList();
		Base.Chest getChestList(int index);
		int getChestListCount();

		List<Base.User> getPlayerListList();
		Base.User getPlayerList(int index);
		int getPlayerListCount();

		List<Base.Camp> getCampListList();
		Base.Camp getCampList(int index);
		int getCampListCount();

		List<Base.Resource> getResourceListList();
		Base.Resource getResourceList(int index);
		int getResourceListCount();
	}

	/**
	 * Message with five repeated submessage fields, numbered 1 to 5: mines, chests, users, camps
	 * and resources. Each list is managed separately by the same copy-on-first-change pattern.
	 */
	public  static final class DetectorPostionResponse extends
			GeneratedMessageLite<
					DetectorPostionResponse, DetectorPostionResponse.Builder> implements
			DetectorPostionResponseOrBuilder {
		private DetectorPostionResponse() {
		}
		/**
		 * Field 1 with wire type 2 gives key 10.
		 */
		public static final int MINELIST_FIELD_NUMBER = 1;
		/**
		 * Starts as the shared empty list. ensureMineListIsMutable swaps in a copy before the
		 * first change.
		 */
		private Internal.ProtobufList<Base.Mine> mineList_
				= emptyProtobufList();
		/**
		 * Returns the internal list directly. Callers must treat it as read-only.
		 */
		@Override
		public List<Base.Mine> getMineListList() {
			return mineList_;
		}
		public List<? extends Base.MineOrBuilder>
		getMineListOrBuilderList() {
			return mineList_;
		}
		@Override
		public int getMineListCount() {
			return mineList_.size();
		}
		@Override
		public Base.Mine getMineList(int index) {
			return mineList_.get(index);
		}
		public Base.MineOrBuilder getMineListOrBuilder(
				int index) {
			return mineList_.get(index);
		}
		/**
		 * Replaces a shared or frozen list with a mutable copy before any change. The other four
		 * lists each have their own check of the same kind.
		 */
		private void ensureMineListIsMutable() {
			if (!mineList_.isModifiable()) {
				mineList_ =
						GeneratedMessageLite.mutableCopy(mineList_);
			}
		}

		/**
		 * Replaces the element at index, which must lie in 0 to size - 1. Null throws before
		 * anything is copied.
		 */
		private void setMineList(
				int index, Base.Mine value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureMineListIsMutable();
			mineList_.set(index, value);
		}
		private void setMineList(
				int index, Base.Mine.Builder builderForValue) {
			ensureMineListIsMutable();
			mineList_.set(index, builderForValue.build());
		}
		/**
		 * Appends a mine. Null is rejected with NullPointerException.
		 */
		private void addMineList(Base.Mine value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureMineListIsMutable();
			mineList_.add(value);
		}
		private void addMineList(
				int index, Base.Mine value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureMineListIsMutable();
			mineList_.add(index, value);
		}
		private void addMineList(
				Base.Mine.Builder builderForValue) {
			ensureMineListIsMutable();
			mineList_.add(builderForValue.build());
		}
		private void addMineList(
				int index, Base.Mine.Builder builderForValue) {
			ensureMineListIsMutable();
			mineList_.add(index, builderForValue.build());
		}
		/**
		 * Makes mineList_ mutable once, then appends every element of values in order through
		 * AbstractMessageLite.addAll.
		 */
		private void addAllMineList(
				Iterable<? extends Base.Mine> values) {
			ensureMineListIsMutable();
			AbstractMessageLite.addAll(
					values, mineList_);
		}
		/**
		 * Swaps in the shared empty list. A list returned earlier by getMineListList keeps its
		 * elements.
		 */
		private void clearMineList() {
			mineList_ = emptyProtobufList();
		}
		private void removeMineList(int index) {
			ensureMineListIsMutable();
			mineList_.remove(index);
		}

		/**
		 * Field 2 with wire type 2 gives key 18.
		 */
		public static final int CHESTLIST_FIELD_NUMBER = 2;
		private Internal.ProtobufList<Base.Chest> chestList_
				= emptyProtobufList();
		@Override
		public List<Base.Chest> getChestListList() {
			return chestList_;
		}
		public List<? extends Base.ChestOrBuilder>
		getChestListOrBuilderList() {
			return chestList_;
		}
		@Override
		public int getChestListCount() {
			return chestList_.size();
		}
		@Override
		public Base.Chest getChestList(int index) {
			return chestList_.get(index);
		}
		public Base.ChestOrBuilder getChestListOrBuilder(
				int index) {
			return chestList_.get(index);
		}
		/**
		 * Copies chestList_ to a mutable list when it is still shared or frozen, independently of
		 * the other four lists.
		 */
		private void ensureChestListIsMutable() {
			if (!chestList_.isModifiable()) {
				chestList_ =
						GeneratedMessageLite.mutableCopy(chestList_);
			}
		}

		/**
		 * Index must already exist. A null chest throws before the list is copied.
		 */
		private void setChestList(
				int index, Base.Chest value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureChestListIsMutable();
			chestList_.set(index, value);
		}
		private void setChestList(
				int index, Base.Chest.Builder builderForValue) {
			ensureChestListIsMutable();
			chestList_.set(index, builderForValue.build());
		}
		private void addChestList(Base.Chest value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureChestListIsMutable();
			chestList_.add(value);
		}
		private void addChestList(
				int index, Base.Chest value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureChestListIsMutable();
			chestList_.add(index, value);
		}
		private void addChestList(
				Base.Chest.Builder builderForValue) {
			ensureChestListIsMutable();
			chestList_.add(builderForValue.build());
		}
		private void addChestList(
				int index, Base.Chest.Builder builderForValue) {
			ensureChestListIsMutable();
			chestList_.add(index, builderForValue.build());
		}
		private void addAllChestList(
				Iterable<? extends Base.Chest> values) {
			ensureChestListIsMutable();
			AbstractMessageLite.addAll(
					values, chestList_);
		}
		/**
		 * Resets only the chest list. The other four lists are untouched.
		 */
		private void clearChestList() {
			chestList_ = emptyProtobufList();
		}
		private void removeChestList(int index) {
			ensureChestListIsMutable();
			chestList_.remove(index);
		}

		/**
		 * Field 3 with wire type 2 gives key 26. Its elements are Base.User messages.
		 */
		public static final int PLAYERLIST_FIELD_NUMBER = 3;
		private Internal.ProtobufList<Base.User> playerList_
				= emptyProtobufList();
		@Override
		public List<Base.User> getPlayerListList() {
			return playerList_;
		}
		public List<? extends Base.UserOrBuilder>
		getPlayerListOrBuilderList() {
			return playerList_;
		}
		@Override
		public int getPlayerListCount() {
			return playerList_.size();
		}
		@Override
		public Base.User getPlayerList(int index) {
			return playerList_.get(index);
		}
		public Base.UserOrBuilder getPlayerListOrBuilder(
				int index) {
			return playerList_.get(index);
		}
		/**
		 * Makes playerList_ mutable on its first change.
		 */
		private void ensurePlayerListIsMutable() {
			if (!playerList_.isModifiable()) {
				playerList_ =
						GeneratedMessageLite.mutableCopy(playerList_);
			}
		}

		private void setPlayerList(
				int index, Base.User value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensurePlayerListIsMutable();
			playerList_.set(index, value);
		}
		private void setPlayerList(
				int index, Base.User.Builder builderForValue) {
			ensurePlayerListIsMutable();
			playerList_.set(index, builderForValue.build());
		}
		/**
		 * Appends one user, rejecting null.
		 */
		private void addPlayerList(Base.User value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensurePlayerListIsMutable();
			playerList_.add(value);
		}
		private void addPlayerList(
				int index, Base.User value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensurePlayerListIsMutable();
			playerList_.add(index, value);
		}
		private void addPlayerList(
				Base.User.Builder builderForValue) {
			ensurePlayerListIsMutable();
			playerList_.add(builderForValue.build());
		}
		private void addPlayerList(
				int index, Base.User.Builder builderForValue) {
			ensurePlayerListIsMutable();
			playerList_.add(index, builderForValue.build());
		}
		private void addAllPlayerList(
				Iterable<? extends Base.User> values) {
			ensurePlayerListIsMutable();
			AbstractMessageLite.addAll(
					values, playerList_);
		}
		private void clearPlayerList() {
			playerList_ = emptyProtobufList();
		}
		/**
		 * Removes the user at index and moves later users left by one.
		 */
		private void removePlayerList(int index) {
			ensurePlayerListIsMutable();
			playerList_.remove(index);
		}

		/**
		 * Field 4 with wire type 2 gives key 34.
		 */
		public static final int CAMPLIST_FIELD_NUMBER = 4;
		private Internal.ProtobufList<Base.Camp> campList_
				= emptyProtobufList();
		@Override
		public List<Base.Camp> getCampListList() {
			return campList_;
		}
		public List<? extends Base.CampOrBuilder>
		getCampListOrBuilderList() {
			return campList_;
		}
		@Override
		public int getCampListCount() {
			return campList_.size();
		}
		@Override
		public Base.Camp getCampList(int index) {
			return campList_.get(index);
		}
		public Base.CampOrBuilder getCampListOrBuilder(
				int index) {
			return campList_.get(index);
		}
		/**
		 * Makes campList_ mutable on its first change.
		 */
		private void ensureCampListIsMutable() {
			if (!campList_.isModifiable()) {
				campList_ =
						GeneratedMessageLite.mutableCopy(campList_);
			}
		}

		private void setCampList(
				int index, Base.Camp value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureCampListIsMutable();
			campList_.set(index, value);
		}
		private void setCampList(
				int index, Base.Camp.Builder builderForValue) {
			ensureCampListIsMutable();
			campList_.set(index, builderForValue.build());
		}
		private void addCampList(Base.Camp value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureCampListIsMutable();
			campList_.add(value);
		}
		private void addCampList(
				int index, Base.Camp value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureCampListIsMutable();
			campList_.add(index, value);
		}
		private void addCampList(
				Base.Camp.Builder builderForValue) {
			ensureCampListIsMutable();
			campList_.add(builderForValue.build());
		}
		private void addCampList(
				int index, Base.Camp.Builder builderForValue) {
			ensureCampListIsMutable();
			campList_.add(index, builderForValue.build());
		}
		/**
		 * Adds every camp in values after the existing camps.
		 */
		private void addAllCampList(
				Iterable<? extends Base.Camp> values) {
			ensureCampListIsMutable();
			AbstractMessageLite.addAll(
					values, campList_);
		}
		private void clearCampList() {
			campList_ = emptyProtobufList();
		}
		private void removeCampList(int index) {
			ensureCampListIsMutable();
			campList_.remove(index);
		}

		/**
		 * Field 5 with wire type 2 gives key 42.
		 */
		public static final int RESOURCELIST_FIELD_NUMBER = 5;
		private Internal.ProtobufList<Base.Resource> resourceList_
				= emptyProtobufList();
		@Override
		public List<Base.Resource> getResourceListList() {
			return resourceList_;
		}
		public List<? extends Base.ResourceOrBuilder>
		getResourceListOrBuilderList() {
			return resourceList_;
		}
		@Override
		public int getResourceListCount() {
			return resourceList_.size();
		}
		@Override
		public Base.Resource getResourceList(int index) {
			return resourceList_.get(index);
		}
		public Base.ResourceOrBuilder getResourceListOrBuilder(
				int index) {
			return resourceList_.get(index);
		}
		/**
		 * Makes resourceList_ mutable on its first change.
		 */
		private void ensureResourceListIsMutable() {
			if (!resourceList_.isModifiable()) {
				resourceList_ =
						GeneratedMessageLite.mutableCopy(resourceList_);
			}
		}

		private void setResourceList(
				int index, Base.Resource value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureResourceListIsMutable();
			resourceList_.set(index, value);
		}
		private void setResourceList(
				int index, Base.Resource.Builder builderForValue) {
			ensureResourceListIsMutable();
			resourceList_.set(index, builderForValue.build());
		}
		/**
		 * Appends one resource, rejecting null.
		 */
		private void addResourceList(Base.Resource value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureResourceListIsMutable();
			resourceList_.add(value);
		}
		private void addResourceList(
				int index, Base.Resource value) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureResourceListIsMutable();
			resourceList_.add(index, value);
		}
		private void addResourceList(
				Base.Resource.Builder builderForValue) {
			ensureResourceListIsMutable();
			resourceList_.add(builderForValue.build());
		}
		private void addResourceList(
				int index, Base.Resource.Builder builderForValue) {
			ensureResourceListIsMutable();
			resourceList_.add(index, builderForValue.build());
		}
		private void addAllResourceList(
				Iterable<? extends Base.Resource> values) {
			ensureResourceListIsMutable();
			AbstractMessageLite.addAll(
					values, resourceList_);
		}
		/**
		 * Swaps in the shared empty list for resources only.
		 */
		private void clearResourceList() {
			resourceList_ = emptyProtobufList();
		}
		private void removeResourceList(int index) {
			ensureResourceListIsMutable();
			resourceList_.remove(index);
		}

		/**
		 * Writes all mines, then all chests, users, camps and resources, each as one
		 * length-prefixed record. Empty lists contribute no bytes.
		 */
		@Override
		public void writeTo(CodedOutputStream output)
				throws IOException {
			for (int i = 0; i < mineList_.size(); i++) {
				output.writeMessage(1, mineList_.get(i));
			}
			for (int i = 0; i < chestList_.size(); i++) {
				output.writeMessage(2, chestList_.get(i));
			}
			for (int i = 0; i < playerList_.size(); i++) {
				output.writeMessage(3, playerList_.get(i));
			}
			for (int i = 0; i < campList_.size(); i++) {
				output.writeMessage(4, campList_.get(i));
			}
			for (int i = 0; i < resourceList_.size(); i++) {
				output.writeMessage(5, resourceList_.get(i));
			}
		}

		/**
		 * Three mines of 4 bytes each give 3 × (1 + 1 + 4) = 18. One chest of 200 bytes gives 1 +
		 * 2 + 200 = 203, because a length of 200 needs a two-byte varint, for a total of 221.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			for (int i = 0; i < mineList_.size(); i++) {
				size += CodedOutputStream
						.computeMessageSize(1, mineList_.get(i));
			}
			for (int i = 0; i < chestList_.size(); i++) {
				size += CodedOutputStream
						.computeMessageSize(2, chestList_.get(i));
			}
			for (int i = 0; i < playerList_.size(); i++) {
				size += CodedOutputStream
						.computeMessageSize(3, playerList_.get(i));
			}
			for (int i = 0; i < campList_.size(); i++) {
				size += CodedOutputStream
						.computeMessageSize(4, campList_.get(i));
			}
			for (int i = 0; i < resourceList_.size(); i++) {
				size += CodedOutputStream
						.computeMessageSize(5, resourceList_.get(i));
			}
			// Caches the total. A built message's lists are frozen, so the cached value stays
			// correct.
			memoizedSerializedSize = size;
			return size;
		}

		public static DetectorPostionResponse parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static DetectorPostionResponse parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DetectorPostionResponse parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data);
		}
		public static DetectorPostionResponse parseFrom(
				byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, data, extensionRegistry);
		}
		public static DetectorPostionResponse parseFrom(InputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static DetectorPostionResponse parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static DetectorPostionResponse parseDelimitedFrom(InputStream input)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}
		public static DetectorPostionResponse parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}
		public static DetectorPostionResponse parseFrom(
				CodedInputStream input)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input);
		}
		public static DetectorPostionResponse parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.toBuilder();
		}
		public static Builder newBuilder(DetectorPostionResponse prototype) {
			// Copies all five lists of prototype, in order, into a fresh builder.
			return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		@Override
		@SuppressWarnings({"unchecked", "fallthrough"})
		protected final Object dynamicMethod(
				MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new DetectorPostionResponse();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				// Freezes all five lists. Any list left unfrozen could change on a built message
				// and no longer match its cached size.
				case MAKE_IMMUTABLE: {
					mineList_.makeImmutable();
					chestList_.makeImmutable();
					playerList_.makeImmutable();
					campList_.makeImmutable();
					resourceList_.makeImmutable();
					return null;
				}
				case NEW_BUILDER: {
					return new Builder();
				}
				// A merge appends each of other's lists to the matching list here, keeping order,
				// and never mixes one list into another.
				case VISIT: {
					Visitor visitor = (Visitor) arg0;
					DetectorPostionResponse other = (DetectorPostionResponse) arg1;
					mineList_= visitor.visitList(mineList_, other.mineList_);
					chestList_= visitor.visitList(chestList_, other.chestList_);
					playerList_= visitor.visitList(playerList_, other.playerList_);
					campList_= visitor.visitList(campList_, other.campList_);
					resourceList_= visitor.visitList(resourceList_, other.resourceList_);
					MergeFromVisitor unused = MergeFromVisitor.INSTANCE;
					return this;
				}
				// Each of the five keys adds one element to its own list. Records for different
				// lists may interleave on the wire, and each list still keeps the order of its own
				// records.
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) arg0;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					boolean done = false;
					try {
						while (!done) {
							int tag = input.readTag();
							switch (tag) {
								case 0:
									done = true;
									break;
								// Tag 10 is field 1 with wire type 2, parsed as a Base.Mine.
								case 10: {
									if (!mineList_.isModifiable()) {
										mineList_ =
												GeneratedMessageLite.mutableCopy(mineList_);
									}
									mineList_.add(
											input.readMessage(Base.Mine.parser(), extensionRegistry));
									break;
								}
								// Tag 18 is field 2 with wire type 2, parsed as a Base.Chest.
								case 18: {
									if (!chestList_.isModifiable()) {
										chestList_ =
												GeneratedMessageLite.mutableCopy(chestList_);
									}
									chestList_.add(
											input.readMessage(Base.Chest.parser(), extensionRegistry));
									break;
								}
								// Tag 26 is field 3 with wire type 2, parsed as a Base.User.
								case 26: {
									if (!playerList_.isModifiable()) {
										playerList_ =
												GeneratedMessageLite.mutableCopy(playerList_);
									}
									playerList_.add(
											input.readMessage(Base.User.parser(), extensionRegistry));
									break;
								}
								// Tag 34 is field 4 with wire type 2, parsed as a Base.Camp.
								case 34: {
									if (!campList_.isModifiable()) {
										campList_ =
												GeneratedMessageLite.mutableCopy(campList_);
									}
									campList_.add(
											input.readMessage(Base.Camp.parser(), extensionRegistry));
									break;
								}
								// Tag 42 is field 5 with wire type 2, parsed as a Base.Resource.
								case 42: {
									if (!resourceList_.isModifiable()) {
										resourceList_ =
												GeneratedMessageLite.mutableCopy(resourceList_);
									}
									resourceList_.add(
											input.readMessage(Base.Resource.parser(), extensionRegistry));
									break;
								}
								// Any other key, including a known field number with the wrong
								// wire type, is skipped, and no element is added.
								default: {
									if (!input.skipField(tag)) {
										done = true;
									}
									break;
								}
							}
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException e) {
						throw new RuntimeException(
								new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
					}

				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					if (PARSER == null) {    synchronized (DetectorPostionResponse.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser(
									DEFAULT_INSTANCE);
						}
					}
					}
					return PARSER;
				}
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * Frozen default with five empty lists, all frozen by the makeImmutable call below.
		 */
		private static final DetectorPostionResponse DEFAULT_INSTANCE;
		static {
			DEFAULT_INSTANCE = new DetectorPostionResponse();
			DEFAULT_INSTANCE.makeImmutable();
		}
		public static DetectorPostionResponse getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private static volatile Parser<DetectorPostionResponse> PARSER;

		public static Parser<DetectorPostionResponse> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Builder for DetectorPostionResponse. Every list change copies the wrapped instance
		 * first, then calls the matching private mutator.
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<
						DetectorPostionResponse, Builder> implements
				DetectorPostionResponseOrBuilder {

			private Builder() {
				super(DetectorPostionResponse.DEFAULT_INSTANCE);
			}

			/**
			 * Wraps the mine list in an unmodifiable view, so changes must go through the
			 * builder's methods.
			 */
			@Override
			public List<Base.Mine> getMineListList() {
				return Collections.unmodifiableList(
						((DetectorPostionResponse) instance).getMineListList());
			}
			@Override
			public int getMineListCount() {
				return ((DetectorPostionResponse) instance).getMineListCount();
			}
			@Override
			public Base.Mine getMineList(int index) {
				return ((DetectorPostionResponse) instance).getMineList(index);
			}
			/**
			 * Replaces an existing mine. An out-of-range index or a null value throws after the
			 * copy.
			 */
			public Builder setMineList(
					int index, Base.Mine value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).setMineList(index, value);
				return this;
			}
			public Builder setMineList(
					int index, Base.Mine.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).setMineList(index,
						builderForValue);
				return this;
			}
			/**
			 * Appends one mine to the builder's copy.
			 */
			public Builder addMineList(Base.Mine value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addMineList(value);
				return this;
			}
			public Builder addMineList(
					int index, Base.Mine value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addMineList(index, value);
				return this;
			}
			public Builder addMineList(
					Base.Mine.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addMineList(builderForValue);
				return this;
			}
			public Builder addMineList(
					int index, Base.Mine.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addMineList(index,
						builderForValue);
				return this;
			}
			public Builder addAllMineList(
					Iterable<? extends Base.Mine> values) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addAllMineList(values);
				return this;
			}
			/**
			 * Empties only the mine list of this builder.
			 */
			public Builder clearMineList() {
				copyOnWrite();
				((DetectorPostionResponse) instance).clearMineList();
				return this;
			}
			public Builder removeMineList(int index) {
				copyOnWrite();
				((DetectorPostionResponse) instance).removeMineList(index);
				return this;
			}

			/**
			 * Read-only view of the builder's chest list.
			 */
			@Override
			public List<Base.Chest> getChestListList() {
				return Collections.unmodifiableList(
						((DetectorPostionResponse) instance).getChestListList());
			}
			@Override
			public int getChestListCount() {
				return ((DetectorPostionResponse) instance).getChestListCount();
			}
			@Override
			public Base.Chest getChestList(int index) {
				return ((DetectorPostionResponse) instance).getChestList(index);
			}
			public Builder setChestList(
					int index, Base.Chest value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).setChestList(index, value);
				return this;
			}
			public Builder setChestList(
					int index, Base.Chest.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).setChestList(index,
						builderForValue);
				return this;
			}
			/**
			 * Appends one chest. Order of calls sets the order of the records on the wire.
			 */
			public Builder addChestList(Base.Chest value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addChestList(value);
				return this;
			}
			public Builder addChestList(
					int index, Base.Chest value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addChestList(index, value);
				return this;
			}
			public Builder addChestList(
					Base.Chest.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addChestList(builderForValue);
				return this;
			}
			public Builder addChestList(
					int index, Base.Chest.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addChestList(index,
						builderForValue);
				return this;
			}
			public Builder addAllChestList(
					Iterable<? extends Base.Chest> values) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addAllChestList(values);
				return this;
			}
			public Builder clearChestList() {
				copyOnWrite();
				((DetectorPostionResponse) instance).clearChestList();
				return this;
			}
			public Builder removeChestList(int index) {
				copyOnWrite();
				((DetectorPostionResponse) instance).removeChestList(index);
				return this;
			}

			/**
			 * Read-only view of the builder's user list.
			 */
			@Override
			public List<Base.User> getPlayerListList() {
				return Collections.unmodifiableList(
						((DetectorPostionResponse) instance).getPlayerListList());
			}
			@Override
			public int getPlayerListCount() {
				return ((DetectorPostionResponse) instance).getPlayerListCount();
			}
			@Override
			public Base.User getPlayerList(int index) {
				return ((DetectorPostionResponse) instance).getPlayerList(index);
			}
			public Builder setPlayerList(
					int index, Base.User value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).setPlayerList(index, value);
				return this;
			}
			public Builder setPlayerList(
					int index, Base.User.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).setPlayerList(index,
						builderForValue);
				return this;
			}
			/**
			 * Appends one user, rejecting null inside the message's addPlayerList.
			 */
			public Builder addPlayerList(Base.User value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addPlayerList(value);
				return this;
			}
			public Builder addPlayerList(
					int index, Base.User value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addPlayerList(index, value);
				return this;
			}
			public Builder addPlayerList(
					Base.User.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addPlayerList(builderForValue);
				return this;
			}
			public Builder addPlayerList(
					int index, Base.User.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addPlayerList(index,
						builderForValue);
				return this;
			}
			public Builder addAllPlayerList(
					Iterable<? extends Base.User> values) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addAllPlayerList(values);
				return this;
			}
			public Builder clearPlayerList() {
				copyOnWrite();
				((DetectorPostionResponse) instance).clearPlayerList();
				return this;
			}
			public Builder removePlayerList(int index) {
				copyOnWrite();
				((DetectorPostionResponse) instance).removePlayerList(index);
				return this;
			}

			/**
			 * Read-only view of the builder's camp list.
			 */
			@Override
			public List<Base.Camp> getCampListList() {
				return Collections.unmodifiableList(
						((DetectorPostionResponse) instance).getCampListList());
			}
			@Override
			public int getCampListCount() {
				return ((DetectorPostionResponse) instance).getCampListCount();
			}
			@Override
			public Base.Camp getCampList(int index) {
				return ((DetectorPostionResponse) instance).getCampList(index);
			}
			public Builder setCampList(
					int index, Base.Camp value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).setCampList(index, value);
				return this;
			}
			public Builder setCampList(
					int index, Base.Camp.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).setCampList(index,
						builderForValue);
				return this;
			}
			/**
			 * Appends one camp to the builder's copy.
			 */
			public Builder addCampList(Base.Camp value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addCampList(value);
				return this;
			}
			public Builder addCampList(
					int index, Base.Camp value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addCampList(index, value);
				return this;
			}
			public Builder addCampList(
					Base.Camp.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addCampList(builderForValue);
				return this;
			}
			public Builder addCampList(
					int index, Base.Camp.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addCampList(index,
						builderForValue);
				return this;
			}
			public Builder addAllCampList(
					Iterable<? extends Base.Camp> values) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addAllCampList(values);
				return this;
			}
			public Builder clearCampList() {
				copyOnWrite();
				((DetectorPostionResponse) instance).clearCampList();
				return this;
			}
			public Builder removeCampList(int index) {
				copyOnWrite();
				((DetectorPostionResponse) instance).removeCampList(index);
				return this;
			}

			/**
			 * Read-only view of the builder's resource list.
			 */
			@Override
			public List<Base.Resource> getResourceListList() {
				return Collections.unmodifiableList(
						((DetectorPostionResponse) instance).getResourceListList());
			}
			@Override
			public int getResourceListCount() {
				return ((DetectorPostionResponse) instance).getResourceListCount();
			}
			@Override
			public Base.Resource getResourceList(int index) {
				return ((DetectorPostionResponse) instance).getResourceList(index);
			}
			/**
			 * Replaces the resource at index, which must already exist.
			 */
			public Builder setResourceList(
					int index, Base.Resource value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).setResourceList(index, value);
				return this;
			}
			public Builder setResourceList(
					int index, Base.Resource.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).setResourceList(index,
						builderForValue);
				return this;
			}
			/**
			 * Appends one resource. Null throws NullPointerException.
			 */
			public Builder addResourceList(Base.Resource value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addResourceList(value);
				return this;
			}
			public Builder addResourceList(
					int index, Base.Resource value) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addResourceList(index, value);
				return this;
			}
			public Builder addResourceList(
					Base.Resource.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addResourceList(builderForValue);
				return this;
			}
			public Builder addResourceList(
					int index, Base.Resource.Builder builderForValue) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addResourceList(index,
						builderForValue);
				return this;
			}
			/**
			 * Adds every resource in values, in iteration order, after the existing ones.
			 */
			public Builder addAllResourceList(
					Iterable<? extends Base.Resource> values) {
				copyOnWrite();
				((DetectorPostionResponse) instance).addAllResourceList(values);
				return this;
			}
			/**
			 * Empties only the resource list; messages built earlier keep theirs.
			 */
			public Builder clearResourceList() {
				copyOnWrite();
				((DetectorPostionResponse) instance).clearResourceList();
				return this;
			}
			/**
			 * Removes one resource. An out-of-range index throws once copyOnWrite has run.
			 */
			public Builder removeResourceList(int index) {
				copyOnWrite();
				((DetectorPostionResponse) instance).removeResourceList(index);
				return this;
			}
		}
	}

}
