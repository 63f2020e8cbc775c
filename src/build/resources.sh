#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, then runs aapt on the app's
# resources and theirs: it writes R for every package and the resources apk that Robolectric reads.
set -eu
cd target/aar
res= pkgs= sep=
for aar in *.aar; do
    dir=$(basename "$aar" .aar)
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    case $aar in
        androidx.test.*) classes=../test-classes ;;
        *) classes=../classes
           [ -d "$dir/res" ] && res="$res -S $dir/res"
           pkgs=$pkgs$sep$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"); sep=: ;;
    esac
    mkdir -p $classes
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $classes -x 'META-INF/*'
done
mkdir -p ../generated-sources/r
aapt package -f -m --auto-add-overlay -M ../../src/main/AndroidManifest.xml -S ../../src/main/res $res \
    --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk \
    -J ../generated-sources/r -F ../resources.ap_
