#!/usr/bin/env python3
"""fix_aar_res.py drops android:lStar (newer than the framework-res Debian's aapt links against), but AndroidX reads
R.styleable.ColorStateListItem_android_lStar: put android.R.attr.lStar back into that styleable of every R.java under
the given folders (in its sorted place, shifting the later indices), so colour selectors load on the newer runtime."""
import os, re, sys
LSTAR = 0x01010647
def fix(text):
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}', text)
    if not m or 'ColorStateListItem_android_lStar' in text: return text
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    pos = sum(1 for i in ids if i < LSTAR)
    ids.insert(pos, LSTAR)
    text = text[:m.start(2)] + ' ' + ', '.join('0x%08x' % i for i in ids) + ' ' + text[m.end(2):]
    def shift(f):
        n = int(f.group(3)); return f.group(1) + f.group(2) + ' = ' + str(n + 1 if n >= pos else n) + ';'
    text = re.sub(r'(public static (?:final )?int )(ColorStateListItem_\w+) = (\d+);', shift, text)
    final = 'final ' if 'public static final int ColorStateListItem_' in text else ''
    return text.replace('public static %sint ColorStateListItem_android_alpha' % final,
        'public static %sint ColorStateListItem_android_lStar = %d;\n        public static %sint ColorStateListItem_android_alpha' % (final, pos, final), 1)
for top in sys.argv[1:]:
    for d, _, fs in os.walk(top):
        if 'R.java' in fs:
            p = os.path.join(d, 'R.java'); t = open(p, encoding='utf-8').read(); n = fix(t)
            if n != t: open(p, 'w', encoding='utf-8').write(n)
