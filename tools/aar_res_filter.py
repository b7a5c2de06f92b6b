# Makes the unpacked AARs' res/ readable by Debian's aapt (v1, API 29 framework); idempotent.
import os, re, shutil, sys
root = sys.argv[1]
res_dirs = [os.path.join(root, d, 'res') for d in sorted(os.listdir(root)) if os.path.isdir(os.path.join(root, d, 'res'))]
for res in res_dirs:  # 1. -v30+ dirs need API>29 framework symbols
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29: shutil.rmtree(os.path.join(res, d))
MACRO = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)  # 2. aapt2 <macro>: inline
macros = {}
for res in res_dirs:
    for d in (d for d in os.listdir(res) if d.startswith('values')):
        for f in os.listdir(os.path.join(res, d)):
            macros.update((n, v.strip()) for n, v in MACRO.findall(open(os.path.join(res, d, f), encoding='utf-8').read()))
for res in res_dirs:
    for dirpath, _, files in os.walk(res):
        values = os.path.basename(dirpath).startswith('values')
        for f in (f for f in files if f.endswith('.xml')):
            p = os.path.join(dirpath, f)
            s = t = open(p, encoding='utf-8').read()
            t = MACRO.sub('', t)
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)  # 3
            t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')  # 4
            t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)  # 5
            t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)  # 6
            if not values: t = t.replace('="@id/', '="@+id/')  # 7. forward @id refs
            if t != s: open(p, 'w', encoding='utf-8').write(t)
