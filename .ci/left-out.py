#!/usr/bin/env python3
"""Keeps left-out.txt: compiles, puts every source file with a compile error on the list, and
repeats until the build compiles. With --fresh it starts from a list of the pieces named like
A.2.kt or A.3.java that still stand (second copies of a class A, which stay out of the build), so
every other file that now compiles joins the build.
Run from the checkout's root: python3 .ci/left-out.py [--fresh]"""
import os, re, subprocess, sys, time

inc = os.path.join(os.getcwd(), 'target/src-included/')
pat = re.compile(r'^\[ERROR\] ' + re.escape(inc) + r'([^:\s]+\.(?:kt|java))')
if '--fresh' in sys.argv:
    copies = [os.path.relpath(os.path.join(d, f), 'src/main/java') for d, _, fs in os.walk('src/main/java')
              for f in fs if re.search(r'\.[0-9]+\.(kt|java)$', f)]
    open('left-out.txt', 'w').write(''.join(x + '\n' for x in sorted(copies)))
# classes compiled earlier from files that are now left out would let their users compile here
# and fail on a clean checkout: start from a clean target
subprocess.run(['mvn', '-B', '-o', '-q', 'clean'], check=True)
for i in range(100):
    t = time.time()
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = set(m.group(1) for m in map(pat.match, out.splitlines()) if m)
    print(f'round {i}: {len(bad)} files with errors ({time.time() - t:.0f}s)', flush=True)
    if r.returncode == 0:
        break
    if not bad:
        sys.exit(out[-4000:])
    bad |= set(l.strip() for l in open('left-out.txt') if l.strip())
    open('left-out.txt', 'w').write(''.join(x + '\n' for x in sorted(bad)))
