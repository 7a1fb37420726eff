#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies
# copied every AAR into target/aars/main (compile/runtime scope) and target/aars/test (test-only).
#   usage: build-res.sh <basedir> <build-dir> <framework-res.apk>
# 1. AAR classes.jar (+ libs/*.jar) -> target/classes (main) / target/test-classes (test-only AARs)
#    (META-INF/services files are concatenated, not overwritten)
# 2. aapt: app res + every AAR res/ as overlays -> R.java for the app package and for every AAR
#    package (--extra-packages), and target/resources.ap_ (resources.arsc + res/ + assets + manifest)
# 3. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1; OUT=$2; FW=$3
AARS=$OUT/aars
CLASSES=$OUT/classes
TCLASSES=$OUT/test-classes
GEN=$OUT/generated-sources/aapt
ASSETS=$OUT/merged-assets
APK=$OUT/resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml
STAMP=$OUT/aars/.build-res.stamp

command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. unpack each X.aar into X/ (classes.jar, libs/, res/, assets/, AndroidManifest.xml, R.txt)
for a in "$AARS"/main/*.aar "$AARS"/test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$a")
  fi
done

# Skip when nothing changed since the last run (inputs: unpacked AARs, app res, manifest, this script).
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -d "$GEN" ] \
   && [ -z "$(find "$AARS"/main "$AARS"/test -maxdepth 1 -newer "$STAMP" -print -quit 2>/dev/null)$(find "$BASE/src/main/res" "$MANIFEST" "$0" -newer "$STAMP" -print -quit 2>/dev/null)" ] \
   && [ -f "$TCLASSES/com/android/tools/test_config.properties" ]; then
  echo "[build-res] up to date"
  exit 0
fi

mkdir -p "$CLASSES" "$TCLASSES" "$GEN"

extract() { # <aar-dir-root> <dest>
  local root=$1 dest=$2 d j tmp s
  [ -d "$root" ] || return 0
  for d in "$root"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      tmp=$(mktemp -d)
      (cd "$tmp" && jar xf "$j")
      rm -f "$tmp/META-INF/MANIFEST.MF"
      if [ -d "$tmp/META-INF/services" ]; then
        mkdir -p "$dest/META-INF/services"
        for s in "$tmp"/META-INF/services/*; do
          cat "$s" >> "$dest/META-INF/services/$(basename "$s")"; echo >> "$dest/META-INF/services/$(basename "$s")"
        done
        rm -rf "$tmp/META-INF/services"
      fi
      # remember which <pkg>/R$... classes the library code reads
      grep -rhoa '[A-Za-z0-9_/]*/R\$[a-z]*' "$tmp" 2>/dev/null | sed 's|/R\$.*||' >> "$OUT/aars/r-refs.txt" || true
      cp -r "$tmp/." "$dest/"
      rm -rf "$tmp"
    done
  done
}
rm -rf "$CLASSES/META-INF/services" "$TCLASSES/META-INF/services"
: > "$OUT/aars/r-refs.txt"
extract "$AARS/main" "$CLASSES"
extract "$AARS/test" "$TCLASSES"

# 2. Resources with aapt2 (from Debian's aapt package; aapt v1 can't read res/navigation, <id/> or
#    android: attrs re-declared with a format, all common in AARs built by AGP 3.2+).
#    Every AAR res/ is compiled once to target/aapt2/<aar>.zip; link then takes them as overlays (-R,
#    last one wins) followed by the app's own res, so the app overrides libraries.
APP_PKG=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
FLAT=$OUT/aapt2
mkdir -p "$FLAT"
OVERLAYS=()
PKGS=()
rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for d in "$AARS"/main/*/; do
  d=${d%/}; n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$FLAT/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$FLAT/$n.zip"
    OVERLAYS+=(-R "$FLAT/$n.zip")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$ASSETS/"; fi
  # an R class is needed for every AAR package whose R the library code reads (see r-refs.txt);
  # generating it for all AAR packages also works, it only costs javac time
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && grep -qxF "${pkg//.//}" "$OUT/aars/r-refs.txt"; then
      PKGS+=("$pkg")
    fi
  fi
done
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$ASSETS/"; fi
rm -f "$FLAT/app.zip"
aapt2 compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
rm -f "$APK"

aapt2 link --auto-add-overlay \
  -I "$FW" \
  --manifest "$MANIFEST" \
  "${OVERLAYS[@]}" -R "$FLAT/app.zip" \
  -A "$ASSETS" \
  --java "$GEN" \
  --extra-packages "$EXTRA" \
  -o "$APK"


# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these keys.
mkdir -p "$TCLASSES/com/android/tools"
cat > "$TCLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
touch "$STAMP"
echo "[build-res] R.java for $APP_PKG + ${#PKGS[@]} library packages; $(( ${#OVERLAYS[@]} / 2 )) AAR res overlays; $APK"
