#!/usr/bin/env python3
"""Finds which files of src/main/java compile, and writes the others to build-exclude.txt.

Run from the project's root after `mvn initialize generate-sources` (it needs target/classpath.txt, the AAR classes
in target/classes and the R classes in target/generated-sources/r):
  python3 build/exclusions.py [SRC_ROOT]
It compiles the tree less the excluded files with kotlinc, then javac, drops every file with an error and repeats
until all that is left compiles. Files named in build/keep-out.txt stay out whatever happens (duplicate copies).
"""
import os, re, subprocess, sys, tempfile

root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else "src/main/java")
base = os.getcwd()
extra_roots = [os.path.join(base, "target", "generated-sources", "r")] + ([] if os.environ.get("NO_STUBS") else [os.path.join(base, "stubs")])
keep_out = set()
if os.path.exists("build/keep-out.txt"):
    keep_out = {l.strip() for l in open("build/keep-out.txt") if l.strip() and not l.startswith("#")}

files = []
for d, _, names in os.walk(root):
    for n in names:
        if n.endswith((".kt", ".java")):
            files.append(os.path.relpath(os.path.join(d, n), root))
extras = [os.path.join(d, n) for r in extra_roots if os.path.isdir(r) for d, _, ns in os.walk(r) for n in ns
          if n.endswith((".kt", ".java"))]
excluded = set(keep_out)
if os.environ.get("SEED") and os.path.exists(os.environ["SEED"]):
    excluded |= {l.strip() for l in open(os.environ["SEED"]) if l.strip()}
work = tempfile.mkdtemp(prefix="excl")
kout, jout = os.path.join(work, "k"), os.path.join(work, "j")
cp = open("target/classpath.txt").read().strip() + ":" + os.path.join(base, "target", "classes")
ERR_K = re.compile(r"^(?:e: (?:file://)?)?([^:\s]+\.(?:kt|java)):\d+:\d+")
ERR_J = re.compile(r"^([^:\s]+\.java):\d+: error:")
CANNOT_ACCESS = re.compile(r"^([^:\s]+\.java):\d+: error: cannot access (\w+)")
EXTENDS = re.compile(r"\bclass\s+(\w+)(?:<[^{]*?>)?\s+extends\s+([\w.]+)")


def unreadable_family(path, missing, javas):
    """javac stops at the first class it cannot read: drop every file that names it, or that extends the same
    outside class as the file that met it, in one round."""
    supers, texts = {}, {}
    for p in javas:
        texts[p] = open(p, errors="replace").read()
        for m in EXTENDS.finditer(texts[p]):
            supers[m.group(1)] = m.group(2).split(".")[-1]
    m = EXTENDS.search(texts.get(path, ""))
    root = m.group(2).split(".")[-1] if m else None
    while root in supers:
        root = supers[root]
    out = set()
    for p, t in texts.items():
        if re.search(r"\b%s\b" % missing, t):
            out.add(p)
        for m in EXTENDS.finditer(t):
            c = m.group(2).split(".")[-1]
            while c in supers and c != root:
                c = supers[c]
            if root and c == root:
                out.add(p)
    return out


def rel(path):
    path = os.path.realpath(os.path.abspath(path))
    return os.path.relpath(path, root) if path.startswith(root + os.sep) else None


def run(cmd, log):
    with open(log, "w") as f:
        return subprocess.call(cmd, stdout=f, stderr=subprocess.STDOUT)


rounds = 0
while True:
    rounds += 1
    live = [os.path.join(root, f) for f in files if f not in excluded]
    argfile = os.path.join(work, "kargs")
    with open(argfile, "w") as f:
        f.write("\n".join(live + extras))
    subprocess.call(["rm", "-rf", kout, jout])
    klog = os.path.join(work, "k.log")
    rc = run(["bash", "build/kotlinc.sh", kout, "@" + argfile], klog)
    bad = set()
    outside = []
    for line in open(klog, errors="replace"):
        m = ERR_K.match(line)
        if m:
            r = rel(m.group(1))
            (bad.add(r) if r else outside.append(line.strip()))
    print(f"round {rounds}: kotlinc rc={rc}, {len(live)} files, {len(bad)} with errors", flush=True)
    if outside:
        print("errors outside src/main/java:\n  " + "\n  ".join(outside[:30]), flush=True)
    if rc != 0 and not bad:
        print(open(klog).read()[-5000:])
        sys.exit(1)
    if bad:
        excluded |= bad
        continue
    javas = [p for p in live if p.endswith(".java")] + [p for p in extras if p.endswith(".java")]
    with open(argfile, "w") as f:
        f.write("\n".join(javas))
    jlog = os.path.join(work, "j.log")
    rc = run(["javac", "-nowarn", "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW", "-proc:none",
              "--release", "17", "-encoding", "UTF-8", "-cp", kout + ":" + cp, "-d", jout, "@" + argfile], jlog)
    for line in open(jlog, errors="replace"):
        m = CANNOT_ACCESS.match(line)
        if m:
            bad |= {rel(p) for p in unreadable_family(os.path.realpath(m.group(1)), m.group(2), javas) if rel(p)}
        m = ERR_J.match(line)
        if m:
            r = rel(m.group(1))
            (bad.add(r) if r else outside.append(line.strip()))
    print(f"round {rounds}: javac rc={rc}, {len(javas)} files, {len(bad)} with errors", flush=True)
    if rc != 0 and not bad:
        print(open(jlog).read()[-5000:])
        sys.exit(1)
    if not bad:
        break
    excluded |= bad
    with open("build-exclude.txt", "w") as f:
        f.write("".join(p + "\n" for p in sorted(excluded)))

with open("build-exclude.txt", "w") as f:
    for p in sorted(excluded):
        f.write(p + "\n")
print(f"{len(files) - len(excluded)} of {len(files)} files compile; {len(excluded)} listed in build-exclude.txt")
