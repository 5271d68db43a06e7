#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin at generate-sources).

1. Unzips each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes).
2. Copies each AAR's res/ with the rewrites Debian's aapt v1 needs.
3. Runs aapt over src/main/res plus the AARs' res, linked against android-all 14's resources.arsc.
4. Writes an R class for each library package from its R.txt, with the ids of the app's table.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = 'com.zenvonor.mobile'
# First-commit code holds this R class itself.
KEEP_R = {'com.google.android.play.corecommon'}

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
classes = os.path.join(target, 'classes')
test_classes = os.path.join(target, 'test-classes')
res_out = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
symbols = os.path.join(target, 'r-txt')


def unzip_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if not name.endswith('/') and name != 'META-INF/MANIFEST.MF':
                jar.extract(name, dest)


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                unzip_jar(z.read(name), dest)


def rewrite_values(text, macros):
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>\s*', '', text)
    for k, v in macros.items():
        text = text.replace('@macro/' + k + '<', v + '<').replace('@macro/' + k + '"', v + '"')
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]*)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    return text


def copy_res(aar, dest):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return False
        macros = {}
        for n in names:
            if n.startswith('res/values') and n.endswith('.xml'):
                for k, v in re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', z.read(n).decode('utf-8')):
                    macros[k] = v
        for n in names:
            data = z.read(n)
            path = os.path.join(dest, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            if n.endswith('.xml'):
                text = data.decode('utf-8')
                if n.startswith('res/values'):
                    text = rewrite_values(text, macros)
                else:
                    text = text.replace('@id/', '@+id/')
                    for k, v in macros.items():
                        text = text.replace('@macro/' + k + '"', v + '"')
                data = text.encode('utf-8')
            with open(path, 'wb') as f:
                f.write(data)
    return True


def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        return re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8')).group(1)


def aar_rtxt(aar):
    with zipfile.ZipFile(aar) as z:
        return z.read('R.txt').decode('utf-8') if 'R.txt' in z.namelist() else ''


def read_symbols(text):
    """(type, name) -> (java type, value) from an R.txt."""
    out = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_r(package, wanted, app):
    by_type = {}
    for key in wanted:
        if key in app:
            by_type.setdefault(key[0], []).append((key[1], app[key]))
    lines = ['package %s;' % package, '', 'public final class R {']
    for t in sorted(by_type):
        lines.append('  public static final class %s {' % t)
        for name, (jtype, value) in sorted(by_type[t]):
            lines.append('    public static final %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    main_aars = sorted(glob.glob(os.path.join(target, 'aar', 'main', '*.aar')))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(target, 'aar', 'test', '*.aar')))
                 if os.path.basename(a) not in main_names]
    stamp = os.path.join(target, 'aar', '.unpacked')
    if not os.path.exists(stamp):
        for aar in main_aars:
            unpack_classes(aar, classes)
        for aar in test_aars:
            unpack_classes(aar, test_classes)
        shutil.rmtree(res_out, ignore_errors=True)
        for aar in main_aars:
            copy_res(aar, os.path.join(res_out, os.path.basename(aar)[:-4]))
        open(stamp, 'w').close()

    android_all = glob.glob(os.path.join(target, 'android-all', '*.jar'))[0]
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(base, 'src/main/AndroidManifest.xml'),
           '-I', android_all, '-S', os.path.join(base, 'src/main/res')]
    for d in sorted(glob.glob(os.path.join(res_out, '*', 'res'))):
        cmd += ['-S', d]
    assets = os.path.join(base, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    apk = os.path.join(target, 'resources.ap_')
    cmd += ['-J', gen, '--output-text-symbols', symbols, '-F', apk]
    if subprocess.run(cmd).returncode != 0:
        sys.exit('aapt failed')

    app = read_symbols(open(os.path.join(symbols, 'R.txt')).read())
    packages = {}
    for aar in main_aars:
        pkg = aar_package(aar)
        if pkg != APP_PACKAGE and pkg not in KEEP_R:
            packages.setdefault(pkg, set()).update(read_symbols(aar_rtxt(aar)).keys())
    for pkg, wanted in packages.items():
        write_r(pkg, wanted, app)

    config = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (apk, os.path.join(base, 'src/main/AndroidManifest.xml'), APP_PACKAGE))


main()
