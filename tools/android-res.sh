#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, phase generate-sources):
# unpacks the AAR libraries Maven resolved, puts their classes on the class paths, links the app's and
# the libraries' resources with Debian's aapt, and writes the config Robolectric reads.
# $1 = project dir, $2 = target dir.
set -euo pipefail
base=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk
cd "$base"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/ids/values" "$target/generated-sources/r"
main_aars=$(tr ':' '\n' < "$target/aars-main.txt" | grep '\.aar$' || true)
all_aars=$(tr ':' '\n' < "$target/aars-all.txt" | grep '\.aar$' || true)
res_dirs=(); pkgs=()
for aar in $all_aars; do
  name=$(basename "$aar" .aar); dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    out="$target/test-classes"; grep -qxF "$aar" <<< "$main_aars" && out="$target/classes"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$out"
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 does not read some aapt2-era syntax: rewrite it in the unpacked copy.
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# Declare every @+id up front, so that a forward @id/x in any library compiles.
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$target"/aar/*/res 2>/dev/null | sed 's#@+id/##' | sort -u \
    | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$target/ids/values/ids.xml"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.dramenex.storemobile$' | paste -sd: -)
sed 's/\${applicationId}/com.dramenex.storemobile/g' src/main/AndroidManifest.xml > "$target/AndroidManifest.xml"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M "$target/AndroidManifest.xml" -I "$fw" \
  -S src/main/res "${res_dirs[@]}" -S "$target/ids" "${assets[@]}" \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$target/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dramenex.storemobile
PROPS
