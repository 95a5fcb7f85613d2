#!/usr/bin/env bash
# Makes each program's R and its resource apk with Debian's aapt (v1), linking in the AARs' res folders:
#  - the program's own R (final ids) for its package and each package that its files import R from
#    (r-packages-<program>.txt) -> TARGET/generated-sources/r, compiled with the main code;
#  - the AARs' own R classes (non-final ids, as in a library): program B's go to the same folder, each
#    program's to TARGET/robolectric-<program>/lib-r-src, so each program's tests run with its own ids;
#  - TARGET/robolectric-<program>/: resources.ap_ and the test_config.properties Robolectric reads.
set -euo pipefail
root=$1; target=$2; aars=$3
framework=/usr/share/android-framework-res/framework-res.apk
here=$(cd "$(dirname "$0")" && pwd)
python3 "$here/fix_aar_res.py" "$aars" "$target/aar-res"
libres=(); libpkgs=()
for d in "$target"/aar-res/*/res; do libres+=(-S "$d"); done
for m in "$aars"/*/AndroidManifest.xml; do
  [ -d "$(dirname "$m")/res" ] || continue
  libpkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)")
done
libs=$(printf '%s\n' "${libpkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
build() { # program, source folder (holding AndroidManifest.xml, res, assets)
  local prog=$1 dir=$2 out="$target/robolectric-$1"
  rm -rf "$out"; mkdir -p "$out/com/android/tools" "$out/gen" "$out/lib-r-src"
  local own; own=$(grep -v '^#' "$here/r-packages-$prog.txt" | paste -sd: -)
  local assets=(); [ -d "$dir/assets" ] && assets=(-A "$dir/assets")
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$dir/AndroidManifest.xml" -S "$dir/res" "${libres[@]}" \
    "${assets[@]}" -I "$framework" --extra-packages "$own" -J "$out/gen" -F "$out/resources.ap_"
  aapt package -f -m --auto-add-overlay --non-constant-id -M "$dir/AndroidManifest.xml" -S "$dir/res" "${libres[@]}" \
    -I "$framework" --custom-package "${libpkgs[0]}" --extra-packages "$libs" -J "$out/lib-r-src"
  # the app's own R classes (final) join the main sources; the libraries' stay per program
  local pkg; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  for p in $pkg ${own//:/ }; do
    local rel=${p//.//}
    mkdir -p "$target/generated-sources/r/$rel"; cp "$out/gen/$rel/R.java" "$target/generated-sources/r/$rel/"
  done
  cat > "$out/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$dir/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$dir/assets
android_custom_package=$pkg
PROPS
}
build baer "$root/src/main"
build netleague "$root/src/netleague"
python3 "$here/lstar_r.py" "$target"/robolectric-*/lib-r-src "$target/generated-sources/r"
cp -r "$target/robolectric-baer/lib-r-src/." "$target/generated-sources/r/"
