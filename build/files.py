#!/usr/bin/env python3
"""Adds first-commit files to the pom's lists: build/files.py kotlin|java PATH... (paths under src/main/java)."""
import re, sys
kind, paths = sys.argv[1], sys.argv[2:]
pom = open('pom.xml').read()
begin, end = '<!-- %s:begin -->' % kind, '<!-- %s:end -->' % kind
head, rest = pom.split(begin)
body, tail = rest.split(end)
have = [h for h in re.findall(r'>([^<]+)<', body) if h.strip()]
for p in paths:
    p = p.replace('src/main/java/', '')
    entry = '${project.basedir}/src/main/java/' + p if kind == 'kotlin' else p
    if entry not in have:
        have.append(entry)
tag = 'sourceDir' if kind == 'kotlin' else 'include'
indent = ' ' * (32 if kind == 'kotlin' else 24)
body = '\n' + ''.join('%s<%s>%s</%s>\n' % (indent, tag, h, tag) for h in sorted(have)) + indent
open('pom.xml', 'w').write(head + begin + body + end + tail)
