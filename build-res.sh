#!/usr/bin/env bash
# Resource step for the app's Gradle-less build under Robolectric (aapt 1, Debian).
# usage: build-res.sh BASEDIR TARGETDIR
# Needs: target/aars/{main,all}/*.aar (maven-dependency-plugin copy-dependencies), aapt (Debian, v1),
#        /usr/share/android-framework-res/framework-res.apk
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=${2:-$B/target}
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$B/src/main/AndroidManifest.xml
APP_RES=$B/src/main/res
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
X=$T/aar; GEN=$T/generated-sources/aapt-r; OUT=$T/aapt
rm -rf "$X" "$GEN" "$OUT" "$T/test-aar-classes" "$T/robo-config"
mkdir -p "$X" "$GEN" "$OUT/gen" "$T/classes" "$T/test-aar-classes" "$T/robo-config/com/android/tools"

# 1. unpack every AAR; main-scope classes go to target/classes, test-only ones to target/test-aar-classes
for f in "$T"/aars/all/*.aar; do
  n=$(basename "$f" .aar); d=$X/$n
  mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  if [ -f "$T/aars/main/$n.aar" ]; then dest=$T/classes; else dest=$T/test-aar-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$dest"
  done
  true
done

# 2. make AAPT2-era library resources acceptable to aapt 1
S=(); PKGS=()
for d in "$X"/*; do
  [ -f "$T/aars/main/$(basename "$d").aar" ] || continue          # resources of main-scope AARs only
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    # forward references to ids declared later in the same file
    find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
    S+=(-S "$d/res")
  fi
  # an R class for every library whose R.txt is non-empty (its code references R fields)
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")

ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$APP_RES" "${S[@]}" "${ASSETS[@]}" \
  -I "$FW" \
  --extra-packages "$EXTRA" \
  -J "$OUT/gen" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null

# 3. keep the libraries' R classes; the app's own R.java is hand-written, so drop the generated one
APP_DIR=$(echo "$APP_PKG" | tr . /)
(cd "$OUT/gen" && find . -name R.java ! -path "./$APP_DIR/R.java" -exec cp --parents {} "$GEN" \;)

# 4. compare the hand-written R with what aapt assigned (pinned by res/values/public.xml)
HAND=$B/src/main/java/$APP_DIR/R.java
if [ -f "$HAND" ]; then
  ext() { awk '/static final class/ {match($0, /class [A-Za-z0-9_]+/); c=substr($0, RSTART+6, RLENGTH-6)}
    /static final int [A-Za-z0-9_]+ *= *0x/ {match($0, /int [A-Za-z0-9_]+/); n=substr($0, RSTART+4, RLENGTH-4);
      match($0, /0x[0-9a-fA-F]+/); print c"."n, tolower(substr($0, RSTART, RLENGTH))}' "$1" | sort; }
  ext "$HAND" > "$OUT/hand-ids.txt"; ext "$OUT/gen/$APP_DIR/R.java" > "$OUT/aapt-ids.txt"
  # aapt 1 puts attr at type 0x01, so attr, anim and styleable cannot match: they are left out
  join "$OUT/hand-ids.txt" "$OUT/aapt-ids.txt" | grep -Ev '^(attr|anim|styleable)\.' |
    awk '$2 != $3 {print "R id mismatch: " $0; bad++} END {print (NR-bad) " of " NR " shared R ids match resources.arsc"; exit bad > 0}'
fi

# 5. what Robolectric (binary resources) reads from the test class path
cat > "$T/robo-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
