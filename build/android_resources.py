#!/usr/bin/env python3
"""Build step (generate-sources): the Android part of the Maven build.

1. Unpacks the classes of every AAR that Maven copied to target/aar into target/classes (Maven puts no AAR on a class path).
2. Copies each AAR's res/ folder to target/aar-res/, rewritten so that Debian's aapt (API 29) reads it:
   folders newer than -v29 dropped, android:lStar removed (its styleable index aliased to lStar), format= dropped from android: attrs in styleables,
   <id> written as <item type="id">, <macro>s expanded, percent dimens written as items, "@id/" forward references
   in layouts written as "@+id/".
3. Runs aapt over src/main/res and those folders: R.java for the app package and every library package
   (target/generated-sources/r) and the resource APK that Robolectric loads (target/resources.ap_).
Usage: android_resources.py BASEDIR TARGETDIR
"""
import os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
aar_dir = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
res_root = os.path.join(target, "aar-res")
r_out = os.path.join(target, "generated-sources", "r")
framework = "/usr/share/android-framework-res/framework-res.apk"
# packages whose R class the tree holds itself
OWN_R = {"com.lorderel.android.data", "com.lorderel.android.syreren.database",
         "com.lorderel.android.syreren.syreren_network", "com.lorderel.android.syreren.syreren_repository"}
APP = "com.lorderel.android.syreren"

os.makedirs(classes, exist_ok=True)
os.makedirs(res_root, exist_ok=True)


def newer(src, stamp):
    return not os.path.exists(stamp) or os.path.getmtime(src) > os.path.getmtime(stamp)


def unpack_jar(data, dest):
    from io import BytesIO
    with zipfile.ZipFile(BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith("/") or name.startswith("META-INF/versions/") or name == "META-INF/MANIFEST.MF" \
                    or name.endswith((".SF", ".RSA", ".DSA", "module-info.class")):
                continue
            jar.extract(name, dest)


MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>', re.S)


def rewrite_values(text, macros):
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'<attr name="android:lStar"[^>]*>.*?</attr>', "", text, flags=re.S)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', text)
    text = re.sub(r"<id (name=\"[^\"]+\")>(.*?)</id>", r'<item type="id" \1>\2</item>', text)
    text = MACRO.sub("", text)
    text = re.sub(r'<dimen (name="[^"]+")>(-?[0-9.]+%p?)</dimen>', r'<item type="dimen" \1>\2</item>', text)
    return expand_macros(text, macros)


def expand_macros(text, macros):
    for _ in range(5):
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def copy_res(zf, names, dest):
    macros = {}
    for n in names:
        if n.startswith("res/values") and n.endswith(".xml"):
            for m in MACRO.finditer(zf.read(n).decode("utf-8")):
                macros[m.group(1)] = m.group(2).strip()
    for n in names:
        if not n.startswith("res/") or n.endswith("/"):
            continue
        folder = n.split("/")[1]
        v = re.search(r"-v(\d+)(?:-|$)", folder)
        if v and int(v.group(1)) > 29:
            continue
        data = zf.read(n)
        if n.endswith(".xml"):
            text = data.decode("utf-8")
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                text = expand_macros(text, macros)
                if folder.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
            data = text.encode("utf-8")
        out = os.path.join(dest, n)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "wb") as f:
            f.write(data)


packages, res_dirs = [], []
for aar in sorted(os.listdir(aar_dir)):
    if not aar.endswith(".aar"):
        continue
    path = os.path.join(aar_dir, aar)
    dest = os.path.join(res_root, aar[:-4])
    stamp = os.path.join(dest, ".stamp")
    with zipfile.ZipFile(path) as zf:
        names = zf.namelist()
        manifest = zf.read("AndroidManifest.xml").decode("utf-8") if "AndroidManifest.xml" in names else ""
        m = re.search(r'package="([^"]+)"', manifest)
        has_res = any(n.startswith("res/") and not n.endswith("/") for n in names)
        if newer(path, stamp):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            for n in names:
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unpack_jar(zf.read(n), classes)
            if has_res:
                copy_res(zf, names, dest)
            open(stamp, "w").close()
    if has_res and m:
        res_dirs.append(os.path.join(dest, "res"))
    if m and m.group(1) not in OWN_R and m.group(1) != APP and m.group(1) not in packages:
        packages.append(m.group(1))

# R classes the code imports for other packages of its own (module R classes that the tree does not hold)
extra = os.path.join(base, "build", "r-packages.txt")
if os.path.exists(extra):
    packages += [l.strip() for l in open(extra) if l.strip() and not l.startswith("#")]

shutil.rmtree(r_out, ignore_errors=True)
os.makedirs(r_out)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", r_out,
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
       "-S", os.path.join(base, "src", "main", "res")]
for d in res_dirs:
    cmd += ["-S", d]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", framework, "--extra-packages", ":".join(packages), "-F", os.path.join(target, "resources.ap_")]
rc = subprocess.call(cmd)
# android:lStar (API 31) is dropped above, but androidx.core's ColorStateListInflaterCompat reads
# R.styleable.ColorStateListItem_android_lStar: point it at the app attribute lStar, which it reads next anyway.
for d, _, ns in os.walk(r_out):
    for n in ns:
        p = os.path.join(d, n)
        text = open(p).read()
        m = re.search(r"public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\w+);", text)
        if m and "ColorStateListItem_android_lStar" not in text:
            open(p, "w").write(text.replace(m.group(0), m.group(0) + "\n        public static final int ColorStateListItem_android_lStar = " + m.group(1) + ";"))
sys.exit(rc)
