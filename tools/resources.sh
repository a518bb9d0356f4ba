#!/usr/bin/env bash
# Unpacks the AARs onto the class path and makes R.java and the resource apk with Debian's aapt.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
mkdir -p "$t/classes" "$t/aar-classes" "$t/aar" "$t/generated-sources/r" "$t/test-classes/com/android/tools" "$base/src/main/res"
stamp=$t/aar/.stamp
exec 9>"$t/.resources.lock"
flock 9
if [ ! -f "$stamp" ] || [ -n "$(find "$t/aars" -newer "$stamp" -name '*.aar' | head -1)" ]; then
    rm -rf "$t/aar"/*/
    for f in "$t"/aars/*.aar; do
        d=$t/aar/$(basename "$f" .aar)
        mkdir -p "$d"
        unzip -qo "$f" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d "$t/aar-classes" -x 'META-INF/*' 2>/dev/null || true
        done
        if [ -d "$d/res" ]; then
            { grep -rl '<id name=' "$d/res" 2>/dev/null | xargs -r sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g'; } || true
            { grep -rl '<attr format="[^"]*" name="android:' "$d/res" 2>/dev/null | xargs -r sed -i 's/<attr format="[^"]*" name="android:/<attr name="android:/g'; } || true
            { grep -rl 'android:lStar' "$d/res" 2>/dev/null | xargs -r sed -i '/android:lStar/d'; } || true
        fi
    done
    touch "$stamp"
fi
cp -r "$t/aar-classes/." "$t/classes/"
rdir=${R_OUT:-$t/generated-sources/r}
apk=${APK_OUT:-$t/resources.ap_}
if [ ! -f "$apk" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$stamp" -newer "$apk" | head -1)" ]; then
    args=() pkgs=()
    for d in "$t"/aar/*/; do
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
        # Chuck's own screens need the old design library; the app uses only its JsonConvertor.
        [ "$p" = com.readystatesoftware.chuck ] && continue
        # The old support library (under emoji 0.6.0) reads the same resources as AndroidX under
        # its own R classes: those are made from the AndroidX resources, not its own.
        case "$p" in android.support.*) pkgs+=("$p"); continue ;; esac
        [ -d "$d/res" ] && args+=(-S "$d/res")
        [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
    done
    rm -rf "$rdir" && mkdir -p "$rdir"
    aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
        -I /usr/share/android-framework-res/framework-res.apk -J "$rdir" \
        --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$apk"
fi
[ -n "${APK_OUT:-}" ] && exit 0
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=com.tallerix.chat
PROPS
