#!/usr/bin/env bash
# Resource step, run by Maven (exec-maven-plugin, generate-sources) after
# maven-dependency-plugin copied every main AAR into target/aar-files/main and
# the test-scoped ones (androidx.test:monitor, ...) into target/aar-files/test. It
#  0. unzips them into target/aars/<name>/ and target/test-aars/<name>/;
#  1. puts each main AAR's classes.jar (and libs/*.jar) into target/classes,
#     each test AAR's into target/test-aar-classes (surefire adds that dir);
#  2. patches the AARs' res for aapt v1 and links app res + all AAR res with
#     Debian's aapt (v1) against API 29 framework-res.apk -> target/screenshare-res.apk
#     (binary resources for Robolectric) + R.java and R.txt for the app;
#  3. writes R.java for every library package from its AAR's R.txt.
set -euo pipefail
BASE="$(cd "$(dirname "$0")" && pwd)"
T="${1:-$BASE/target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.valtara.forvizio.smarttv.screenshare
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# 0. unzip the AAR files that maven-dependency-plugin copied
rm -rf "$T/aars" "$T/test-aars"
for scope in main test; do
  out="$T/aars"; [ $scope = test ] && out="$T/test-aars"
  mkdir -p "$out"
  for a in "$T/aar-files/$scope"/*.aar; do
    [ -f "$a" ] || continue
    n=$(basename "$a" .aar); mkdir -p "$out/$n"; unzip -qo "$a" -d "$out/$n"
  done
done

# 1. classes: main AARs -> target/classes, test AARs -> target/test-aar-classes
mkdir -p "$T/classes" "$T/test-aar-classes"
for d in "$T"/aars/*/ "$T"/test-aars/*/; do
  [ -d "$d" ] || continue
  dest="$T/classes"; case "$d" in "$T"/test-aars/*) dest="$T/test-aar-classes";; esac
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest"
  done
done

# 2. resources
# AARs are built with aapt2; Debian's aapt (v1) rejects two aapt2-only forms in values XML:
#  - <id name="x"/>                  -> <item type="id" name="x"/>
#  - <attr name="android:x" format=".."/> inside declare-styleable (aapt v1 reads it as a
#    redefinition of the framework attr: 'Attribute "android:x" has already been defined') -> drop format
find "$T/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:)}{$1$2}g;
  s{(<attr\b[^>]*\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
'
#  - aapt2 accepts a forward @id/x before the @+id/x that defines it in the same layout
#    (material's time picker does); aapt v1 does not: declare every @+id of every res dir
#    up front in a generated values file, linked as one more res dir.
IDS="$T/aapt-ids/values"; rm -rf "$T/aapt-ids"; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "$T"/aars/*/res 2>/dev/null | sed 's/@+id\///' | sort -u \
    | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$IDS/aapt_ids.xml"

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in $(ls -d "$T"/aars/*/ | sort); do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "${d}res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
done
RES_ARGS+=(-S "$T/aapt-ids")

rm -rf "$T/generated-sources/r" "$T/rtxt"; mkdir -p "$T/generated-sources/r" "$T/rtxt"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" \
  --output-text-symbols "$T/rtxt" \
  -F "$T/screenshare-res.apk"

# 3. library R classes (androidx.appcompat.R, com.google.android.material.R, ...): like AGP, one
#    R per AAR package holding the symbols of that AAR's R.txt, with the ids aapt gave the app
#    (target/rtxt/R.txt). (aapt --extra-packages would also work, but writes the full 2 MB R into
#    every package: 70 MB of Java for 35 AARs.)
n=0
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  files=(); for d in "$T"/aars/*/; do
    [ -f "$d/R.txt" ] && grep -q "package=\"$p\"" "$d/AndroidManifest.xml" && files+=("$d/R.txt")
  done
  [ ${#files[@]} -gt 0 ] || continue
  out="$T/generated-sources/r/${p//.//}"; mkdir -p "$out"
  sort -u "${files[@]}" | awk -v pkg="$p" '
    FNR==NR { k=$2" "$3; if ($1=="int[]") { v=$0; sub(/^[^{]*/, "", v); val[k]=v } else val[k]=$4; next }
    { k=$2" "$3; if (!(k in val)) next   # stale symbol of an older dependency (AGP drops these too)
      if (!($2 in body)) order[++nt]=$2
      body[$2]=body[$2] "    public static " ($1=="int[]" ? "final int[] " : "final int ") $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i=1;i<=nt;i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' "$T/rtxt/R.txt" - > "$out/R.java"
  n=$((n+1))
done
# 4. Robolectric's test config, pointing at this build's resource apk
mkdir -p "$T/test-config/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$BASE/src/main/AndroidManifest.xml" "$T/screenshare-res.apk" "$APP_PKG" > "$T/test-config/com/android/tools/test_config.properties"
echo "build-res.sh: linked $(( ${#RES_ARGS[@]} / 2 )) res dirs into target/screenshare-res.apk; R for $APP_PKG + $n library packages"
