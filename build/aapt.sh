#!/usr/bin/env bash
# Packages the app's resources with Debian's aapt: R.java for the app and each AAR's package,
# target/resources.ap_ for Robolectric, and each AAR's classes unzipped into target/classes.
set -euo pipefail
target="$1"
gen="$target/generated-sources/r"
mkdir -p "$gen" "$target/classes"
res_args=(-S src/main/res)
packages=()
for file in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$file" .aar)"
  [ "$file" -nt "$dir" ] || continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$file" -d "$dir"
  # aapt 1 reads ids only in the <item type="id"> form, and no format on the framework's attrs.
  find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
done
for aar in "$target"/aar/*/; do
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && res_args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
mkdir -p "$target/test-classes"
for file in "$target"/aar-test-files/*.aar; do
  [ -f "$target/aar-files/$(basename "$file")" ] && continue
  unzip -qo -p "$file" classes.jar > "$target/test-aar.jar" && unzip -qo "$target/test-aar.jar" -d "$target/test-classes"
done
rm -f "$target/test-aar.jar"
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  ${extra:+--extra-packages "$extra"} \
  -J "$gen" -F "$target/resources.ap_"
