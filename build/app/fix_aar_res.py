#!/usr/bin/env python3
"""Copies each unpacked AAR's res folder to OUT/<name>/res, rewritten for Debian's aapt (v1), which
rejects some resources written for aapt2: <id>/<macro> tags, duplicate attrs in a styleable, folders
and attributes newer than the framework-res it links against (API 29), and forward @id references."""
import os, re, shutil, sys
src, out = sys.argv[1], sys.argv[2]
MAX_API = 29
NEWER = 'lStar'
macros = {}
def newer_folder(name):
    m = re.search(r'-v(\d+)$', name)
    return m and int(m.group(1)) > MAX_API
# first pass: collect macros
for aar in sorted(os.listdir(src)):
    v = os.path.join(src, aar, 'res', 'values', 'values.xml')
    if os.path.exists(v):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(v, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
def fix_values(text):
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<dimen name="[^"]+">)[0-9.]+%(</dimen>)', r'\g<1>0dp\2', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">([^<]*)</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<attr name="android:(%s)"\s*/>' % NEWER, '', text)
    text = re.sub(r'\s*<item name="android:(%s)">[^<]*</item>' % NEWER, '', text)
    def dedupe(m):
        seen = set(); lines = []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a:
                if a.group(1) in seen: continue
                seen.add(a.group(1))
            lines.append(line)
        return '\n'.join(lines)
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)
    return text
def expand_macros(text):
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), '@null'), text)
    return text
shutil.rmtree(out, ignore_errors=True)
for aar in sorted(os.listdir(src)):
    res = os.path.join(src, aar, 'res')
    if not os.path.isdir(res): continue
    for folder in os.listdir(res):
        if newer_folder(folder): continue
        d = os.path.join(out, aar, 'res', folder); os.makedirs(d, exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            p = os.path.join(res, folder, f)
            if f.endswith('.xml'):
                t = expand_macros(open(p, encoding='utf-8').read())
                if folder.startswith('values'): t = fix_values(t)
                else: t = t.replace('"@id/', '"@+id/')
                open(os.path.join(d, f), 'w', encoding='utf-8').write(t)
            else:
                shutil.copy(p, os.path.join(d, f))
