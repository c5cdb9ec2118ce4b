#!/usr/bin/env python3
"""Build step for Maven: unpacks the AAR dependencies (classes onto the class path), makes R and the linked
resources with Debian's aapt, and writes Robolectric's test_config.properties.

usage: android.py <basedir> <target dir> <framework-res.apk>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target, framework = sys.argv[1:4]
aars = sorted(glob.glob(os.path.join(target, 'aars', '*.aar')))
unpacked = os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')
test_classes = os.path.join(target, 'test-classes')


def extract_jar(jar_bytes_path, dest):
    with zipfile.ZipFile(jar_bytes_path) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name == 'module-info.class' or (
                    name.startswith('META-INF/') and not name.endswith('.kotlin_module')):
                continue
            jar.extract(name, dest)


def fix_values(text):
    """aapt1 does not know some newer resource forms: rewrite them."""
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<macro\b[^>]*/>', '', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # android: attributes inside a styleable may only be referenced, not given a format
    def strip_format(m):
        return re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="(android:[^"]+)"(?:\s+format="[^"]*")?',
                      r'<attr name="\1"', m.group(0))
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', strip_format, text, flags=re.S)
    text = re.sub(r'<dimen\s+name="([^"]+)"(\s+format="[^"]*")?>\s*[0-9.]+%\s*</dimen>',
                  r'<item type="dimen" name="\1" format="float">0</item>', text)
    return text


def fix_res(res):
    for folder in list(os.listdir(res)):
        m = re.search(r'-v(\d+)(?:-|$)', folder)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, folder))
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            new = fix_values(text)
        else:  # aapt1 wants an @+id/ before any @id/ of the same name
            new = text.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


packages, res_dirs = [], []
for aar in aars:
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(unpacked, name)
    test_only = name.startswith('androidx.test')
    if not os.path.isdir(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        if os.path.isdir(os.path.join(dest, 'res')):
            fix_res(os.path.join(dest, 'res'))
    out = test_classes if test_only else classes
    for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
        if os.path.exists(jar):
            extract_jar(jar, out)
    if test_only:
        continue
    with open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8') as f:
        pkg = re.search(r'package="([^"]+)"', f.read()).group(1)
    if pkg not in packages:
        packages.append(pkg)
    res = os.path.join(dest, 'res')
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)

r_dir = os.path.join(target, 'generated-sources', 'r')
os.makedirs(r_dir, exist_ok=True)
apk = os.path.join(target, 'resources.ap_')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
       '-S', os.path.join(base, 'src', 'main', 'res')]
for res in res_dirs:
    cmd += ['-S', res]
cmd += ['-I', framework, '--extra-packages', ':'.join(packages), '-J', r_dir, '-F', apk]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
subprocess.run(cmd, check=True)

config = os.path.join(test_classes, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.dravitro.playsqorr\n'
            % (manifest, apk))
