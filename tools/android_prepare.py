#!/usr/bin/env python3
"""Build step run by pom.xml (maven-scripting-plugin, phase initialize).

Maven puts no AAR on a class path, so this step:
  1. unpacks every AAR that pom.xml copies (dependency:copy executions 'copy-aars' and
     'copy-test-aars') into <aar-dir>/x/<name>/ (cached by size and time of the .aar);
  2. puts their classes (classes.jar, libs/*.jar) into the output directory (test AARs into the
     test output directory); the first AAR listed in pom.xml wins for a class two of them hold;
     files there that no AAR holds (classes of an earlier compile) are removed;
  3. links src/main/res and every AAR's res (a copy rewritten for aapt v1) with Debian's aapt
     against the API-29 framework-res.apk into <build>/android/resources.ap_ and makes R.java
     for the app package, tv.perception.android and every library package;
  4. writes com/android/tools/test_config.properties (read by Robolectric) into the test
     output directory.
"""
import argparse, hashlib, json, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

POM_NS = '{http://maven.apache.org/POM/4.0.0}'
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def log(msg):
    print('[android-prepare] ' + msg, flush=True)


# ---------------------------------------------------------------- pom.xml
def pom_aars(pom):
    """(main, test): lists of (groupId, artifactId, version) of the AARs pom.xml copies."""
    root = ET.parse(pom).getroot()
    props = {}
    pe = root.find(POM_NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(POM_NS, '')] = (c.text or '').strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    out = {'copy-aars': [], 'copy-test-aars': []}
    for plugin in root.iter(POM_NS + 'plugin'):
        if plugin.findtext(POM_NS + 'artifactId') != 'maven-dependency-plugin':
            continue
        for ex in plugin.iter(POM_NS + 'execution'):
            eid = ex.findtext(POM_NS + 'id')
            if eid not in out:
                continue
            for it in ex.iter(POM_NS + 'artifactItem'):
                g, a, v = (sub(it.findtext(POM_NS + k).strip()) for k in ('groupId', 'artifactId', 'version'))
                out[eid].append((g, a, v))
    return out['copy-aars'], out['copy-test-aars']


# ---------------------------------------------------------------- unpack
def unpack(aar_dir, gav):
    g, a, v = gav
    name = f'{g}.{a}-{v}'
    src = os.path.join(aar_dir, 'files', name + '.aar')
    if not os.path.isfile(src):
        sys.exit(f'missing {src} (dependency:copy should have put it there)')
    st = os.stat(src)
    stamp = f'{st.st_size} {int(st.st_mtime)} v2'
    dest = os.path.join(aar_dir, 'x', name)
    sf = os.path.join(dest, '.stamp')
    if os.path.isfile(sf) and open(sf).read() == stamp:
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    with zipfile.ZipFile(src) as z:
        for e in z.namelist():
            if e.endswith('/') or e.startswith('jni/') or '..' in e:
                continue
            z.extract(e, dest)
    if os.path.isdir(os.path.join(dest, 'res')):
        fix_res(os.path.join(dest, 'res'), os.path.join(dest, 'res-aapt1'))
    with open(sf, 'w') as f:
        f.write(stamp)
    return dest


ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_SELF = re.compile(r'\s*<attr\s+name="([^"]+)"[^>]*/>')


def dedupe_styleable(m):
    seen = set()

    def one(am):
        if am.group(1) in seen:
            return ''
        seen.add(am.group(1))
        return am.group(0)
    return m.group(1) + ATTR_SELF.sub(one, m.group(2)) + m.group(3)


def fix_res(src, dst):
    """Copy a library's res/ rewriting the forms only aapt2 reads."""
    for d, _, files in os.walk(src):
        rel = os.path.relpath(d, src)
        od = os.path.join(dst, rel)
        os.makedirs(od, exist_ok=True)
        top = rel.split(os.sep)[0]
        for fn in files:
            sp, dp = os.path.join(d, fn), os.path.join(od, fn)
            if not fn.endswith('.xml'):
                shutil.copyfile(sp, dp)
                continue
            s = open(sp, encoding='utf-8').read()
            t = s
            if top.startswith('values'):
                t = ID_TAG.sub(r'<item type="id" name="\1"/>', t)
                t = STYLEABLE.sub(dedupe_styleable, t)
            elif top.startswith('layout'):
                t = t.replace('"@id/', '"@+id/')
            with open(dp, 'w', encoding='utf-8') as f:
                f.write(t)


# ---------------------------------------------------------------- classes
def sync_classes(out_dir, unpacked, state_file):
    """Put the classes of the unpacked AARs into out_dir; the first listed wins."""
    want = {}  # relative path -> (jar, entry, size)
    for d in unpacked:
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += sorted(os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar'))
        for j in jars:
            if not os.path.isfile(j):
                continue
            with zipfile.ZipFile(j) as z:
                for info in z.infolist():
                    n = info.filename
                    if n.endswith('/') or n.upper() == 'META-INF/MANIFEST.MF' or '..' in n:
                        continue
                    if n.upper().startswith('META-INF/') and n.upper().endswith(('.SF', '.RSA', '.DSA')):
                        continue
                    if n not in want:
                        want[n] = (j, n, info.file_size)
    old = {}
    if os.path.isfile(state_file):
        try:
            old = json.load(open(state_file))
        except ValueError:
            old = {}
    os.makedirs(out_dir, exist_ok=True)
    # remove what no AAR holds (outputs of an earlier compile) and what changed
    removed = 0
    for d, _, files in os.walk(out_dir):
        for fn in files:
            p = os.path.join(d, fn)
            rel = os.path.relpath(p, out_dir).replace(os.sep, '/')
            w = want.get(rel)
            if w is None or old.get(rel) != [w[0], w[2]] or os.path.getsize(p) != w[2]:
                os.remove(p)
                removed += 1
    by_jar = {}
    for rel, (j, n, size) in want.items():
        p = os.path.join(out_dir, rel)
        if not os.path.exists(p):
            by_jar.setdefault(j, []).append(n)
    added = 0
    for j, names in by_jar.items():
        with zipfile.ZipFile(j) as z:
            for n in names:
                z.extract(n, out_dir)
                added += 1
    with open(state_file, 'w') as f:
        json.dump({k: [v[0], v[2]] for k, v in want.items()}, f)
    log(f'{out_dir}: {len(want)} library files ({added} written, {removed} removed)')


# ---------------------------------------------------------------- resources
ATTR = re.compile(r'<attr\b([^>]*?)(?:/>|>(.*?)</attr>)', re.S)
NAME = re.compile(r'\bname="([^"]+)"')


def attr_defs(text, defined, rewrite):
    """Register the attrs a values file defines; with rewrite, drop (top level) or turn into plain
    references (in a declare-styleable) the definitions of attrs defined before."""
    def fix(m, in_styleable):
        nm = NAME.search(m.group(1))
        if not nm:
            return m.group(0)
        name = nm.group(1)
        # a top-level <attr> always defines; in a declare-styleable only with a format or values
        is_def = not in_styleable or 'format=' in m.group(1) or bool((m.group(2) or '').strip())
        if not is_def:
            return m.group(0)
        if name.startswith('android:'):  # the framework defines these
            return f'<attr name="{name}"/>' if (rewrite and in_styleable) else m.group(0)
        if name in defined:
            if not rewrite:
                return m.group(0)
            return f'<attr name="{name}"/>' if in_styleable else ''
        defined.add(name)
        return m.group(0)
    out, pos = [], 0
    for b in STYLEABLE.finditer(text):
        out.append(ATTR.sub(lambda m: fix(m, False), text[pos:b.start()]))
        out.append(b.group(1) + ATTR.sub(lambda m: fix(m, True), b.group(2)) + b.group(3))
        pos = b.end()
    out.append(ATTR.sub(lambda m: fix(m, False), text[pos:]))
    return ''.join(out)


def stage_lib_res(srcs, dest, defined):
    """Copy the libraries' res folders (first = highest priority) into dest/NNN; an attr defined by
    an earlier folder (or the app) is not defined again (aapt v1 rejects a second definition with
    another format)."""
    shutil.rmtree(dest, ignore_errors=True)
    staged = []
    for i, src in enumerate(srcs):
        od = os.path.join(dest, f'{i:03d}')
        shutil.copytree(src, od)
        for d in sorted(os.listdir(od)):
            if not d.startswith('values'):
                continue
            for fn in sorted(os.listdir(os.path.join(od, d))):
                p = os.path.join(od, d, fn)
                if fn.endswith('.xml'):
                    t = open(p, encoding='utf-8').read()
                    u = attr_defs(t, defined, True)
                    if u != t:
                        with open(p, 'w', encoding='utf-8') as f:
                            f.write(u)
        staged.append(od)
    return staged


def manifest_package(path):
    return ET.parse(path).getroot().get('package')


def tree_fingerprint(h, path):
    if not os.path.exists(path):
        h.update(f'-{path}'.encode())
        return
    if os.path.isfile(path):
        st = os.stat(path)
        h.update(f'{path} {st.st_size} {st.st_mtime_ns}\n'.encode())
        return
    for d, dirs, files in os.walk(path):
        dirs.sort()
        for fn in sorted(files):
            p = os.path.join(d, fn)
            st = os.stat(p)
            h.update(f'{p} {st.st_size} {st.st_mtime_ns}\n'.encode())


def link_resources(args, unpacked):
    out = os.path.join(args.build_dir, 'android')
    os.makedirs(out, exist_ok=True)
    manifest = args.manifest
    if not os.path.isfile(manifest):
        manifest = os.path.join(out, 'AndroidManifest.xml')
        log(f'no {args.manifest}: using a minimal manifest ({manifest})')
        with open(manifest, 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n'
                    '<manifest xmlns:android="http://schemas.android.com/apk/res/android"\n'
                    f'    package="{args.package}">\n    <application />\n</manifest>\n')
    package = manifest_package(manifest) or args.package
    lib_res = [os.path.join(d, 'res-aapt1') for d in unpacked if os.path.isdir(os.path.join(d, 'res-aapt1'))]
    lib_pkgs = []
    for d in unpacked:
        if os.path.isdir(os.path.join(d, 'res-aapt1')) or (
                os.path.isfile(os.path.join(d, 'R.txt')) and os.path.getsize(os.path.join(d, 'R.txt')) > 0):
            p = manifest_package(os.path.join(d, 'AndroidManifest.xml'))
            if p and p != package and p not in lib_pkgs:
                lib_pkgs.append(p)
    assets = args.assets if os.path.isdir(args.assets) else os.path.join(out, 'empty-assets')
    os.makedirs(assets, exist_ok=True)
    apk = os.path.join(out, 'resources.ap_')
    gen = args.gen_dir

    h = hashlib.sha256()
    h.update(' '.join([args.aapt, args.framework_res, package] + args.extra_package + lib_pkgs).encode())
    for p in [manifest, args.res, assets, args.framework_res, os.path.abspath(__file__)] + lib_res:
        tree_fingerprint(h, p)
    fp = h.hexdigest()
    fpf = os.path.join(out, 'link.fingerprint')
    if os.path.isfile(fpf) and open(fpf).read() == fp and os.path.isfile(apk) and os.path.isdir(gen):
        log('resources unchanged: aapt skipped')
        return manifest, package, apk, assets

    # the app's res/, staged: aapt v1 has no 'navigation' type, so navigation/*.xml go in as
    # xml/ resources (@navigation/x read as @xml/x) and R.navigation gets the same ids below
    app_res = os.path.join(out, 'app-res')
    shutil.rmtree(app_res, ignore_errors=True)
    nav_names = []
    if os.path.isdir(args.res):
        for d, _, files in os.walk(args.res):
            rel = os.path.relpath(d, args.res)
            top = rel.split(os.sep)[0]
            od = os.path.join(app_res, rel)
            if top.startswith('navigation'):
                od = os.path.join(app_res, 'xml' + top[len('navigation'):], *rel.split(os.sep)[1:])
                nav_names += [os.path.splitext(fn)[0] for fn in files]
            os.makedirs(od, exist_ok=True)
            for fn in files:
                sp, dp = os.path.join(d, fn), os.path.join(od, fn)
                if fn.endswith('.xml'):
                    t = open(sp, encoding='utf-8').read().replace('@navigation/', '@xml/')
                    if not top.startswith('values'):
                        t = t.replace('"@id/', '"@+id/')
                    with open(dp, 'w', encoding='utf-8') as f:
                        f.write(t)
                else:
                    shutil.copyfile(sp, dp)

    defined = set()
    for d, _, files in os.walk(app_res):
        if os.path.basename(d).startswith('values'):
            for fn in files:
                if fn.endswith('.xml'):
                    attr_defs(open(os.path.join(d, fn), encoding='utf-8').read(), defined, False)
    lib_res = stage_lib_res(lib_res, os.path.join(out, 'lib-res'), defined)

    tmp = os.path.join(out, 'r-tmp')
    shutil.rmtree(tmp, ignore_errors=True)
    os.makedirs(tmp)
    cmd = [args.aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', args.framework_res, '-A', assets, '-F', apk + '.tmp', '-J', tmp]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for r in lib_res:
        cmd += ['-S', r]
    log(f'aapt: {len(lib_res)} library res folders' + (' + ' + args.res if os.path.isdir(args.res) else ''))
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    os.replace(apk + '.tmp', apk)

    rjava = open(os.path.join(tmp, *package.split('.'), 'R.java'), encoding='utf-8').read()
    # nested classes not final, so that each library's R can extend them
    rjava = re.sub(r'public static final class (\w+) \{', r'public static class \1 {', rjava)
    if nav_names:
        xml_ids = dict(re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);',
                                  re.search(r'public static class xml \{(.*?)\n    \}', rjava, re.S).group(1)))
        nav = ''.join(f'        public static final int {n}={xml_ids[n]};\n' for n in sorted(set(nav_names)))
        rjava = rjava.rstrip()[:-1] + f'    public static class navigation {{\n{nav}    }}\n}}\n'
    types = re.findall(r'public static class (\w+) \{', rjava)
    shutil.rmtree(gen, ignore_errors=True)

    def write(pkg, text):
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
            f.write(text)

    write(package, rjava)
    for p in args.extra_package:  # full copies (the app's own code reads these)
        write(p, rjava.replace(f'package {package};', f'package {p};', 1))
    for p in lib_pkgs:
        if p in args.extra_package:
            continue
        body = ''.join(f'    public static final class {t} extends {package}.R.{t} {{}}\n' for t in types)
        write(p, f'/* Generated by tools/android_prepare.py: the ids of {package}.R. */\n'
                 f'package {p};\n\npublic final class R {{\n{body}}}\n')
    with open(fpf, 'w') as f:
        f.write(fp)
    log(f'R for {package}, {len(args.extra_package)} extra and {len(lib_pkgs)} library packages')
    return manifest, package, apk, assets


def write_test_config(args, manifest, package, apk, assets):
    d = os.path.join(args.test_classes, 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    text = (f'android_merged_manifest={manifest}\n'
            f'android_merged_resources={args.res}\n'
            f'android_merged_assets={assets}\n'
            f'android_resource_apk={apk}\n'
            f'android_custom_package={package}\n')
    p = os.path.join(d, 'test_config.properties')
    if not os.path.isfile(p) or open(p).read() != text:
        with open(p, 'w') as f:
            f.write(text)


def main():
    ap = argparse.ArgumentParser()
    for k in ('pom', 'basedir', 'aar-dir', 'build-dir', 'classes', 'test-classes', 'gen-dir',
              'res', 'manifest', 'assets', 'aapt', 'framework-res', 'package'):
        ap.add_argument('--' + k, required=True)
    ap.add_argument('--extra-package', action='append', default=[])
    args = ap.parse_args()
    if not os.path.isfile(args.framework_res):
        sys.exit(f'{args.framework_res} missing: apt-get install aapt android-framework-res')
    main_aars, test_aars = pom_aars(args.pom)
    unpacked = [unpack(args.aar_dir, g) for g in main_aars]
    test_unpacked = [unpack(args.aar_dir, g) for g in test_aars]
    os.makedirs(os.path.join(args.build_dir, 'android'), exist_ok=True)
    sync_classes(args.classes, unpacked, os.path.join(args.build_dir, 'android', 'classes.json'))
    sync_classes(args.test_classes, test_unpacked, os.path.join(args.build_dir, 'android', 'test-classes.json'))
    manifest, package, apk, assets = link_resources(args, unpacked)
    write_test_config(args, manifest, package, apk, assets)


if __name__ == '__main__':
    main()
