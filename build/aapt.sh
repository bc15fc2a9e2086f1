#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (target/classes, emptied first: kapt reads it and must see no
# classes of an earlier build) and links the app's resources with theirs through Debian's aapt 1: R.java for the app's package and every library package, and the
# resource APK that Robolectric loads (target/resources.ap_). Usage: aapt.sh <framework-res.apk>
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
rm -rf $t/classes
mkdir -p $t/classes $t/aar-classes $t/generated-sources/r $t/aar-res $t/aars
res=()
packages=()
for file in $t/aar-files/*.aar; do
  dir=$t/aars/$(basename "$file" .aar)
  [ -d "$dir" ] || unzip -qo "$file" -d "$dir"
done
for aar in $t/aars/*/; do
  name=$(basename "$aar")
  if [ ! -f "$t/aar-classes/$name.done" ]; then
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d $t/aar-classes -x 'META-INF/MANIFEST.MF'; fi
    done
    touch "$t/aar-classes/$name.done"
  fi
  [ -f "$aar/AndroidManifest.xml" ] || continue
  packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    copy=$t/aar-res/$name
    if [ ! -d "$copy" ]; then
      cp -r "$aar/res" "$copy"
      # aapt 1 links against the API 29 framework: leave out what only newer systems read.
      find "$copy" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
      find "$copy" -name '*.xml' -exec sed -i -E \
        -e 's/ android:(lStar|fontProviderSystemFontFamily)="[^"]*"//g' \
        -e '/<item name="android:(lStar|fontProviderSystemFontFamily)"/d' \
        -e '/<attr name="android:(lStar|fontProviderSystemFontFamily)"/d' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' \
        -e 's/<id name="([^"]*)"\/>/<item name="\1" type="id"\/>/' \
        -e 's/"@id\//"@+id\//g' \
        -e 's/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item name="\1" type="dimen" format="fraction">\2<\/item>/' {} +
    fi
    res+=(-S "$copy")
  fi
done
cp -r $t/aar-classes/. $t/classes/
rm -f $t/classes/*.done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.evvoza.memorisequran$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I "$framework" \
  -J $t/generated-sources/r -F $t/resources.ap_
# Core's colour-state-list inflater reads the index of android:lStar, left out above: it gets the index of the
# library's own lStar attribute, which carries the same value.
find $t/generated-sources/r -name R.java -exec sed -i -E \
  's/^( *public static final int )ColorStateListItem_lStar = ([0-9]+);/&\n\1ColorStateListItem_android_lStar = \2;/' {} +
