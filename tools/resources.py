#!/usr/bin/env python3
"""Packs the app's resources the way the Android build does, for Maven and Robolectric.

Run by Maven (generate-sources) from the project's root: python3 tools/resources.py FRAMEWORK_RES_APK [BUILD_DIR]
- unpacks each AAR that Maven copied to target/aar: its classes onto the class path
  (target/classes, or target/test-classes for test-only AARs), its resources compiled by aapt2;
- links them with src/main/res into target/resources.ap_, keeping the ids of the hand-written
  R.java (--stable-ids), and fails where a resource that exists got another id;
- writes each library's R class from its R.txt with the final ids, as the Android build does.
"""
import os, re, shutil, subprocess, sys, zipfile

APP = 'com.belralin.chatgptassist'
TEST_ONLY = ('monitor-', 'espresso-idling-resource-')
T = sys.argv[2] if len(sys.argv) > 2 else 'target'
R_JAVA = 'src/main/java/com/belralin/chatgptassist/R.java'


def run(*cmd):
    res = subprocess.run(cmd, capture_output=True, text=True)
    if res.returncode:
        sys.exit(f"{' '.join(cmd[:3])} failed:\n{res.stdout}\n{res.stderr}")


def unpack_aars():
    libs = []
    for name in sorted(os.listdir(f'{T}/aar')):
        if not name.endswith('.aar'):
            continue
        base = name[:-4]
        out = f'{T}/aar-x/{base}'
        if not os.path.isdir(out):
            with zipfile.ZipFile(f'{T}/aar/{name}') as z:
                z.extractall(out)
        classes = f'{T}/test-classes' if name.startswith(TEST_ONLY) else f'{T}/classes'
        jars = [f'{out}/classes.jar'] + [f'{out}/libs/{j}' for j in sorted(os.listdir(f'{out}/libs'))
                                         if j.endswith('.jar')] if os.path.isdir(f'{out}/libs') else [f'{out}/classes.jar']
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if n != 'META-INF/MANIFEST.MF'])
        if not name.startswith(TEST_ONLY):
            libs.append((base, out))
    return libs


def compile_res(name, res_dir):
    out = f'{T}/res-compiled/{name}.zip'
    if os.path.isdir(res_dir) and any(os.scandir(res_dir)):
        run('aapt2', 'compile', '--dir', res_dir, '-o', out)
        return out
    return None


def style_names():
    """R field names of the app's styles mapped to their real names (Theme_ChatGPT -> Theme.ChatGPT)."""
    names = {}
    for root, _, files in os.walk('src/main/res'):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                for n in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(root, f)).read()):
                    names[n.replace('.', '_')] = n
    return names


def hand_written_ids():
    ids, arrays, kind = {}, {}, None
    for line in open(R_JAVA):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static int (\w+) = (-?\d+);', line)
        if m and kind != 'styleable':
            ids[(kind, m.group(1))] = int(m.group(2))
        m = re.match(r'\s*public static int\[\] (\w+) = \{([^}]*)\};', line)
        if m:
            arrays[m.group(1)] = [int(v) for v in m.group(2).replace(' ', '').split(',') if v]
    return ids, arrays


def read_symbols(path):
    ids, arrays = {}, {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        if parts[0] == 'int[]':
            arrays[parts[2]] = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', parts[3])]
        else:
            ids[(parts[1], parts[2])] = int(parts[3], 16) if parts[3].startswith('0x') else int(parts[3])
    return ids, arrays


def write_library_r(pkg, entries, final_ids, final_arrays, out_dir):
    by_type = {}
    for line in entries:
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, name = parts[1], parts[2]
        if (kind, name) not in final_ids and name not in final_arrays:
            continue  # named by a newer version of a dependency than the one packed
        if parts[0] == 'int[]':
            by_type.setdefault(kind, []).append(
                f'public static int[] {name} = {{{", ".join(hex(v) for v in final_arrays.get(name, []))}}};')
        else:
            by_type.setdefault(kind, []).append(f'public static int {name} = {hex(final_ids[(kind, name)])};')
    path = os.path.join(out_dir, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for kind, lines in sorted(by_type.items()):
            f.write(f'  public static final class {kind} {{\n    ' + '\n    '.join(lines) + '\n  }\n')
        f.write('}\n')


def main():
    framework = sys.argv[1]
    for d in ('res-compiled', 'generated-sources/r', 'aapt-r'):
        shutil.rmtree(f'{T}/{d}', ignore_errors=True)
        os.makedirs(f'{T}/{d}')
    os.makedirs(f'{T}/test-classes', exist_ok=True)
    libs = unpack_aars()
    overlays = [z for z in (compile_res(b, f'{o}/res') for b, o in libs) if z]
    app = compile_res('app', 'src/main/res')

    ids, arrays = hand_written_ids()
    styles = style_names()
    with open(f'{T}/stable-ids.txt', 'w') as f:
        for (kind, name), value in sorted(ids.items()):
            real = styles.get(name, name) if kind == 'style' else name
            f.write(f'{APP}:{kind}/{real} = 0x{value:08x}\n')

    cmd = ['aapt2', 'link', '-I', framework, '--manifest', 'src/main/AndroidManifest.xml',
           '--auto-add-overlay', '--stable-ids', f'{T}/stable-ids.txt', '--java', f'{T}/aapt-r',
           '--output-text-symbols', f'{T}/R.txt', '-o', f'{T}/resources.ap_']
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    for z in overlays + ([app] if app else []):
        cmd += ['-R', z]
    run(*cmd)

    final_ids, final_arrays = read_symbols(f'{T}/R.txt')
    wrong = [f'{k}/{n}: R.java 0x{v:08x}, packed 0x{final_ids[(k, n)]:08x}'
             for (k, n), v in sorted(ids.items()) if (k, n) in final_ids and final_ids[(k, n)] != v]
    wrong += [f'styleable/{n}' for n, v in arrays.items() if n in final_arrays and final_arrays[n] != v]
    if wrong:
        sys.exit('resource ids differ from R.java:\n' + '\n'.join(wrong))

    done = {APP}
    for base, out in libs:
        if not os.path.isfile(f'{out}/R.txt') or not os.path.getsize(f'{out}/R.txt'):
            continue
        pkg = re.search(r'package="([^"]+)"', open(f'{out}/AndroidManifest.xml').read()).group(1)
        if pkg in done:
            continue
        done.add(pkg)
        write_library_r(pkg, open(f'{out}/R.txt').read().splitlines(), final_ids, final_arrays,
                        f'{T}/generated-sources/r')


if __name__ == '__main__':
    main()
