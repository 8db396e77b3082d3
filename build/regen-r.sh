#!/usr/bin/env bash
# Regenerates R (aapt over src/main/res) and compiles the app's R into target/classes, so that
# build/kcheck.sh sees resources just added: build/regen-r.sh
here=$(cd "$(dirname "$0")/.." && pwd)
exec 8>/tmp/regen-r.lock; flock 8
python3 "$here/build/android_resources.py" "$here" "$here/target" >/tmp/regen-r.log 2>&1 || { grep -v 'nothing matches overlay' /tmp/regen-r.log | tail -20; exit 1; }
javac -nowarn -proc:none --release 17 -encoding UTF-8 -d "$here/target/classes" \
  "$here/target/generated-sources/r/com/lorderel/android/syreren/R.java" && echo "R regenerated"
