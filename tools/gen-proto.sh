#!/bin/sh
# Regenerates the protobuf-lite message holders (lbs.base.Base, lbs.backpack.Backpack, ...) from
# src/main/proto/*.proto with protoc 3.0.0 and protoc-gen-javalite 3.0.0, the generator of the
# existing lbs/detector/Detector.java. Not part of the build: run it by hand after editing a .proto
# and commit the Java it writes beside Detector.java. Linux x86-64 only (Maven Central serves these
# two executables for that platform); fetches them into the local Maven repository if missing.
# The app creates some messages with `new` (BackpackItem, Territory, GeoPoint, Shop) and calls setters
# on message instances (those four, UpdateCmd, Resource); the generator makes those members private,
# so the script opens the ones the app uses afterwards. Running it twice gives the same files.
set -e
cd "$(dirname "$0")/.."
REPO="${MAVEN_REPO:-$HOME/.m2/repository}/com/google/protobuf"
PROTOC="$REPO/protoc/3.0.0/protoc-3.0.0-linux-x86_64.exe"
LITE="$REPO/protoc-gen-javalite/3.0.0/protoc-gen-javalite-3.0.0-linux-x86_64.exe"
[ -f "$PROTOC" ] || mvn -B -q dependency:get -Dartifact=com.google.protobuf:protoc:3.0.0:exe:linux-x86_64
[ -f "$LITE" ] || mvn -B -q dependency:get -Dartifact=com.google.protobuf:protoc-gen-javalite:3.0.0:exe:linux-x86_64
BIN=$(mktemp -d)
trap 'rm -rf "$BIN"' EXIT
cp "$PROTOC" "$BIN/protoc"
cp "$LITE" "$BIN/protoc-gen-javalite"
chmod +x "$BIN/protoc" "$BIN/protoc-gen-javalite"

"$BIN/protoc" --plugin=protoc-gen-javalite="$BIN/protoc-gen-javalite" \
  --proto_path=src/main/proto --javalite_out=src/main/java src/main/proto/*.proto

# A short header on each generated holder says what it is and where it comes from.
for p in src/main/proto/*.proto; do
  pkg=$(sed -n 's/^option java_package = "\(.*\)";/\1/p' "$p")
  outer=$(sed -n 's/^option java_outer_classname = "\(.*\)";/\1/p' "$p")
  f=src/main/java/$(echo "$pkg" | tr . /)/$outer.java
  { printf '/*\n * Protobuf-lite message holder %s.%s: the messages of %s, made by\n' "$pkg" "$outer" "$(basename "$p")"
    printf ' * tools/gen-proto.sh (protoc and protoc-gen-javalite 3.0.0). Regenerate rather than edit.\n */\n'
    cat "$f"; } > "$f.tmp" && mv "$f.tmp" "$f"
done

# open <file> <Message> [new] <setter>...: makes the named setters of a Message instance (not of
# its Builder) public, and with "new" its no-argument constructor too.
open() {
  f=src/main/java/$1; m=$2; shift 2
  awk -v m="$m" -v setters=" $* " '
    # track the class we are in: the message itself, or its Builder
    $0 ~ "^  public  static final class " m " extends" { inmsg = 1 }
    inmsg && /public static final class Builder extends/ { inmsg = 0 }
    $0 ~ "^  public  static final class " && $0 !~ " " m " extends" { inmsg = 0 }
    inmsg && index(setters, " new ") && $0 ~ "^    private " m "\\(\\) \\{" { sub(/private/, "public") }
    inmsg && /^    private void set[A-Za-z]*\(/ {
      name = $0; sub(/^    private void /, "", name); sub(/\(.*/, "", name)
      if (index(setters, " " name " ")) sub(/private/, "public")
    }
    { print }' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
}

open lbs/base/Base.java BackpackItem new setCount setDesc setName setSort
open lbs/base/Base.java Territory new setId setUid setDesc setGeometry
open lbs/base/Base.java GeoPoint new setLat setLng
open lbs/base/Base.java Shop new
open lbs/base/Base.java Resource setDesc
open lbs/backpack/Backpack.java UpdateCmd setCount

# The app passes Base.Resource between activities as an Intent extra (putExtra(..., resource as
# Serializable), (Base.Resource) getSerializableExtra(...)), so it must be Serializable.
f=src/main/java/lbs/base/Base.java
awk '
  /^  public  static final class Resource extends/ { inres = 1 }
  inres && /^      ResourceOrBuilder \{$/ { sub(/ResourceOrBuilder \{/, "ResourceOrBuilder, java.io.Serializable {"); inres = 0 }
  { print }' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
