#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
#   $1 = ${project.basedir}  $2 = ${project.build.directory}  $3 = framework-res.apk  $4 = app package
# - unzips every AAR copied by maven-dependency-plugin into target/aars/<name>/
# - main AARs: classes.jar (+ libs/*.jar) extracted into target/classes  (=> compile + test classpath)
# - test-only AARs (androidx.test:monitor ...): classes.jar extracted into target/test-classes
# - runs aapt1 once over app res + vendored res-* dirs + all AAR res dirs:
#     target/generated-sources/r/**/R.java (app package + one R per AAR package)
#     target/resources.ap_  (binary resources.arsc + compiled xml, what Robolectric loads)
set -euo pipefail
BASE=$1; T=$2; FW=$3; APP_PKG=$4
MANIFEST=$BASE/src/main/AndroidManifest.xml
STAMP=$T/android-res.stamp

# cheap up-to-date check: nothing newer than the stamp -> skip
if [[ -f $STAMP && -f $T/resources.ap_ && -d $T/classes/android/support ]] && \
   [[ -z "$(find "$BASE/src/main/res" "$BASE/stubs/libs/res" "$MANIFEST" "$T/aar-files" "$0" -newer "$STAMP" -print -quit)" ]]; then
  exit 0
fi

rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars/test" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

extract_classes() { # $1 = unpacked aar dir, $2 = class output dir
  [[ -f $1/classes.jar ]] && unzip -qo "$1/classes.jar" -d "$2"
  for j in "$1"/libs/*.jar; do [[ -f $j ]] && unzip -qo "$j" -d "$2"; done
  return 0
}

declare -A SEEN_PKG=()
LIBS=()   # "<R.txt line count> <dir>" for AARs that have res or symbols
for aar in "$T"/aar-files/main/*.aar; do
  d=$T/aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  extract_classes "$d" "$T/classes"
  n=$( [[ -f $d/R.txt ]] && wc -l < "$d/R.txt" || echo 0 )
  (( n > 0 )) || [[ -n "$(find "$d/res" -type f -print -quit 2>/dev/null)" ]] && LIBS+=("$n $d")
done
for aar in "$T"/aar-files/test/*.aar; do
  [[ -f $T/aar-files/main/$(basename "$aar") ]] && continue      # already a main dependency
  d=$T/aars/test/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  extract_classes "$d" "$T/test-classes"
done

# aapt1: the first -S wins on conflicts, later ones are overlays. App first, then vendored res-* dirs,
# then AARs ordered "dependents before dependencies" (a library's R.txt contains all symbols of its
# dependencies, so sorting by R.txt size descending is a topological order).
RES=(-S "$BASE/src/main/res")
[[ -d $BASE/stubs/libs/res ]] && RES+=(-S "$BASE/stubs/libs/res")
PKGS=()
while read -r n d; do
  [[ -d $d/res ]] && RES+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [[ $n -gt 0 && $pkg != "$APP_PKG" && -z ${SEEN_PKG[$pkg]:-} ]]; then SEEN_PKG[$pkg]=1; PKGS+=("$pkg"); fi
done < <(printf '%s\n' "${LIBS[@]}" | sort -k1,1nr -k2)

# R classes the code imports from packages that have no AAR here (baselibrary, stand-ins, and
# ids the decompiler resolved through a library's R)
PKGS+=(com.bellavan.baselibrary butterknife com.github.jdsjlzx com.amap.api.navi com.winterpei)
# R classes committed in the first commit keep their own numbers (pinned in res/values/public.xml)
KEEP=()
for pkg in "${PKGS[@]}"; do
  [[ -f $BASE/src/main/java/${pkg//.//}/R.java ]] || KEEP+=("$pkg")
done
EXTRA=$(IFS=:; echo "${KEEP[*]}")
ASSETS=()
[[ -d $BASE/src/main/assets ]] && ASSETS=(-A "$BASE/src/main/assets")   # assets go into the .ap_ too
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${RES[@]}" "${ASSETS[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  --output-text-symbols "$T" \
  -F "$T/resources.ap_"
{ set +x; } 2>/dev/null
touch "$STAMP"
