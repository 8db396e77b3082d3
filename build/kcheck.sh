#!/usr/bin/env bash
# Compile-checks the given source files against the libraries and the classes the build already compiled
# (target/classes): build/kcheck.sh FILE... ; prints the compilers' errors, exit 1 if any.
here=$(cd "$(dirname "$0")/.." && pwd)
# at most KCHECK_SLOTS checks at once on this machine (memory)
if [ -z "$KCHECK_LOCKED" ]; then
  while :; do
    for i in $(seq 1 ${KCHECK_SLOTS:-3}); do
      exec 9>/tmp/kcheck.slot.$i
      if flock -n 9; then export KCHECK_LOCKED=1; break 2; fi
    done
    sleep 3
  done
fi
out=$(mktemp -d /tmp/kcheck.XXXXXX)
files=(); for f in "$@"; do files+=("$(realpath "$f")"); done
KOTLINC_XMX=${KOTLINC_XMX:-2g} bash "$here/build/kotlinc.sh" "$out/k" "${files[@]}" 2>&1 | grep -v '^warning:' ; rc=${PIPESTATUS[0]}
javas=(); for f in "${files[@]}"; do [[ $f == *.java ]] && javas+=("$f"); done
if [ $rc = 0 ] && [ ${#javas[@]} -gt 0 ]; then
  javac -nowarn -proc:none --release 17 -encoding UTF-8 -Xmaxerrs 10000 -XDshould-stop.ifError=FLOW \
    -cp "$out/k:$(cat $here/target/classpath.txt):$here/target/classes" -d "$out/j" "${javas[@]}" 2>&1 | grep -v '^Note:'
  rc=${PIPESTATUS[0]}
fi
rm -rf "$out"
exit $rc
