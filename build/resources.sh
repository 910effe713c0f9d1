#!/usr/bin/env bash
# Run by Maven in generate-sources. Puts the AARs' classes on the class path, compiles src/main/res with
# the AARs' res through Debian's aapt 1 into target/resources.ap_ and the R classes, and lays out the
# source tree that both compilers read: src/main/java less build/left-out.txt.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="${BUILD_TARGET:-$base/target}"
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# 1. AARs: classes into target/classes (test-only AARs into target/test-classes), res kept per AAR.
rm -rf "$t/aar" "$t/aar-res"
mkdir -p "$t/aar" "$t/aar-res" "$t/classes" "$t/test-classes"
unpack() { # aar, class dir
  local name; name=$(basename "$1" .aar)
  local d="$t/aar/$name"
  mkdir -p "$d"
  unzip -q -o "$1" -d "$d"
  # The old support library brings classes only: androidx has the same res, and the same few classes.
  local support="" mode=-o
  grep -qE 'package="android\.(support|arch)' "$d/AndroidManifest.xml" 2>/dev/null && { support=1; mode=-n; }
  [ -f "$d/classes.jar" ] && unzip -q $mode "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  if [ -z "$support" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$t/aar-res/$name"
  fi
  return 0
}
# Once compiled, target/classes holds the stand-ins of stubs/ too: a later build must not unpack the AARs'
# classes over them again.
cls="$t/classes"; [ -f "$t/classes/.aar-classes" ] && cls="$t/aar-classes-again"
for a in "$t"/aars/*.aar; do unpack "$a" "$cls"; done
rm -rf "$t/aar-classes-again"; touch "$t/classes/.aar-classes"
for a in "$t"/aars-test/*.aar; do
  [ -f "$t/aars/$(basename "$a")" ] || unpack "$a" "$t/test-classes"
done

# 2. What aapt 1 cannot read in the AARs' res: <id name>, formats on redeclared android: attrs,
#    forward @id references, and android:lStar (API 31; androidx.core's R gets it as an alias below).
find "$t/aar-res" -path '*/values*' -name '*.xml' -print0 | xargs -0 sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e '/<attr name="android:lStar"\/>/d'
find "$t/aar-res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 sed -i 's#="@id/#="@+id/#g'

# 3. aapt: the app's res first (it wins), then each AAR's.
gen="$t/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
args=(-S "$base/src/main/res")
for d in "$t"/aar-res/*; do args+=(-S "$d"); done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-crunch --min-sdk-version 21 --target-sdk-version 34 \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${args[@]}" "${assets[@]}" \
  -J "$gen" -F "$t/resources.ap_" 2>&1 | { grep -v 'nothing matches overlay file' || true; }
[ -f "$gen/com/selvalor/online/R.java" ] || { echo "aapt failed" >&2; exit 1; }

# 4. One R for every other package whose R is used: the app R's classes, inherited.
appr="$gen/com/selvalor/online/R.java"
sed -i -E 's/public static final class ([a-z]+) \{/public static class \1 {/' "$appr"
types=$(grep -oE 'public static class [a-z]+ ' "$appr" | awk '{print $4}')
pkgs=$( { for d in "$t"/aar/*/; do
            [ -f "$d/AndroidManifest.xml" ] && grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2
          done
          grep -rhoE '^import [a-zA-Z0-9_.]+\.R(\$[a-z]+)?( as [A-Za-z0-9_]+)?;?\s*$' "$base/src/main/java" "$base/stubs" 2>/dev/null \
            | sed -E 's/^import ([a-zA-Z0-9_.]+)\.R.*/\1/'
          grep -rlE '(^|[^.a-zA-Z0-9_])R\.[a-z]+\.' "$base/src/main/java" "$base/stubs" 2>/dev/null \
            | xargs -r grep -LE '^import [a-zA-Z0-9_.]+\.R(\$[a-z]+)?;?\s*$' \
            | xargs -r grep -hoE '^package [a-zA-Z0-9_.]+' | awk '{print $2}'
        } | sort -u | grep -v '^com\.selvalor\.online$' || true)
for p in $pkgs; do
  dir="$gen/${p//.//}"
  mkdir -p "$dir"
  {
    echo "package $p;"
    echo "public final class R {"
    for ty in $types; do
      if [ "$p.$ty" = androidx.core.styleable ]; then
        idx=$(grep -oE 'ColorStateListItem_lStar = [0-9]+' "$appr" | awk '{print $3}')
        echo "  public static final class styleable extends com.selvalor.online.R.styleable {"
        echo "    public static final int ColorStateListItem_android_lStar = $idx;"
        echo "  }"
      else
        echo "  public static final class $ty extends com.selvalor.online.R.$ty {}"
      fi
    done
    echo "}"
  } > "$dir/R.java"
done

# 5. The source tree: src/main/java less the files on build/left-out.txt.
src="$t/build-src"
rm -rf "$src"; mkdir -p "$src"
cp -rs "$base/src/main/java/." "$src/"
grep -vE '^\s*(#|$)' "$base/build/left-out.txt" | sed 's#^src/main/java/##' | (cd "$src" && xargs -r -d '\n' rm -f --)

# 6. BuildConfig, as an Android build makes it, for the modules whose code reads it (a release build).
for p in com.selvalor.online com.lib.turms com.meltelor.library_base; do
  dir="$gen/${p//.//}"; mkdir -p "$dir"
  cat > "$dir/BuildConfig.java" <<JAVA
package $p;
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selvalor.online";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 261;
  public static final String VERSION_NAME = "2.6.1";
  public static final boolean TEST = false;
  public static final boolean ENABLE_LOG = false;
}
JAVA
done
