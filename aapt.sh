# Run by Maven: unpacks the AARs that it copied, then aapt makes R and target/res.apk for Robolectric.
set -e
cd target
mkdir -p aar r
res= packages=
for f in dependency/*.aar; do
	d=aar/$(basename $f .aar)
	unzip -qo $f -d $d
	[ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
	[ ! -d $d/res ] || res="$res -S $d/res"
	packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay --extra-packages ${packages#:} -M ../src/main/AndroidManifest.xml \
	-S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk
