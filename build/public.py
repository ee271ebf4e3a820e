# Writes values/public.xml so that aapt gives the resources that src/main/res defines the numbers of
# src/main/java/cn/pelrolio/core/R.java; every R.id is declared too (aapt 1 pins only declared ids).
import os, re, sys

r = open('src/main/java/cn/pelrolio/core/R.java', encoding='utf-8').read()
fields = {}
for kind, body in re.findall(r'class (\w+) \{(.*?)\n    \}', r, re.S):
    fields[kind] = re.findall(r'int (\w+) = (\d+);', body)

res = 'src/main/res'
defined = set()
for d in os.listdir(res):
    kind = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        if kind == 'values':
            for k, n in re.findall(r'<(string|color|style|dimen)\s+name="([^"]+)"',
                                   open(os.path.join(res, d, f), encoding='utf-8').read()):
                defined.add((k, n.replace('.', '_')))
        else:
            defined.add((kind, f.split('.')[0]))

out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for kind, items in fields.items():
    for name, num in items:
        if kind == 'id':
            out.append('  <item type="id" name="%s"/>' % name)
        elif (kind, name) not in defined:
            continue
        if kind == 'style':
            name = name.replace('_', '.')
        out.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(num)))
out.append('</resources>')
sys.stdout.write('\n'.join(out) + '\n')
