#!/usr/bin/env python3
"""Checks that aapt's com.mr.lbs.R holds every R.<type>.<name> the code uses (run from the project root).

Runs the build's aapt command into a temporary directory, then compares the generated R.java with the
names found in src/main/java (Java and Kotlin, the merged com/renmelix/xinmose/R.java left out).
Layouts are reported apart with --layouts, since another part of the work writes them.
Exit code 1 when a name is missing.
"""
import os, re, subprocess, sys, tempfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from gen_res import code_names  # noqa: E402

with tempfile.TemporaryDirectory() as tmp:
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
                    '-S', 'src/main/res', '-A', 'src/main/assets',
                    '-I', '/usr/share/android-framework-res/framework-res.apk',
                    '-J', tmp, '-F', os.path.join(tmp, 'resources.ap_')], check=True)
    s = open(os.path.join(tmp, 'com/mr/lbs/R.java'), encoding='utf-8').read()

have = {}
for m in re.finditer(r'public static final class (\w+)\s*\{(.*?)\n    \}', s, re.S):
    have[m.group(1)] = set(re.findall(r'public static final int(?:\[\])?\s+(\w+)\s*=', m.group(2)))
used = code_names()
missing = 0
for t in sorted(used):
    if t == 'layout' and '--layouts' not in sys.argv:
        continue
    lack = sorted(used[t] - have.get(t, set()))
    missing += len(lack)
    print('%-10s used %4d  in R %4d  missing %d%s' % (t, len(used[t]), len(have.get(t, ())), len(lack),
                                                     (': ' + ' '.join(lack)) if lack else ''))
sys.exit(1 if missing else 0)
