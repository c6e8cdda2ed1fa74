#!/usr/bin/env python3
"""Generates the placeholder resources under src/main/res (rerun from the project root).

Names come from the code (R.<type>.<name> in src/main/java, Java and Kotlin, the merged generated class
com/renmelix/xinmose/R.java left out) and from what src/main/AndroidManifest.xml and the resource XML
name (@type/name, style parents), including the XML drawables below that are used. It writes:
  drawable/*.png, mipmap/*.png  one solid shape each, coloured by kind (see KINDS)
  drawable/*.xml                the drawables used as selectors, shapes, layer lists, frame animations
  raw/*.wav                     a short plain tone per sound (0.15 s, 8 kHz, 8-bit mono)
  values/ids.xml, values/dimens.xml, values/colors.xml
Hand-written files (strings, styles, attrs, anim, menu) are left alone. It deletes nothing: remove by
hand what no longer has a name.
No PIL: PNGs are written with zlib and struct.
"""
import math, os, re, struct, zlib

JAVA = 'src/main/java'
RJAVA = os.path.join(JAVA, 'com/renmelix/xinmose/R.java')
RES = 'src/main/res'
MANIFEST = 'src/main/AndroidManifest.xml'
REF = re.compile(r'(?<![\w.])(?:com\.mr\.lbs\.)?R\.(\w+)\.(\w+)')
XREF = re.compile(r'@(\w+)/([\w.]*\w)|parent="(?:@style/)?([\w.]+)"')  # not @+id (a definition) nor @android:


def code_names():
    out = {}
    for d, _, fs in os.walk(JAVA):
        for f in fs:
            p = os.path.join(d, f)
            if not f.endswith(('.java', '.kt')) or p == RJAVA:
                continue
            for t, n in REF.findall(open(p, encoding='utf-8', errors='replace').read()):
                out.setdefault(t, set()).add(n)
    return out


def xml_names(code):
    out = {}

    def add(text):
        for t, n, p in XREF.findall(text):
            out.setdefault(t or 'style', set()).add(n or p)
    add(open(MANIFEST, encoding='utf-8').read())
    for d, _, fs in os.walk(RES):
        for f in fs:  # the XML drawables this script writes count only when used (below)
            if f.endswith('.xml') and not (os.path.basename(d) == 'drawable' and f[:-4] in XML):
                add(open(os.path.join(d, f), encoding='utf-8').read())
    done = set()
    while True:
        new = (code.get('drawable', set()) | out.get('drawable', set())) & set(XML) - done
        if not new:
            return out
        for n in new:
            add(XML[n])
        done |= new


def names(t):
    return sorted(CODE.get(t, set()) | XN.get(t, set()))


# ---------------------------------------------------------------- PNG
def png(path, w, h, pixels):
    raw = b''.join(b'\0' + bytes(pixels[y * w * 4:(y + 1) * w * 4]) for y in range(h))

    def chunk(tag, data):
        return struct.pack('>I', len(data)) + tag + data + struct.pack('>I', zlib.crc32(tag + data) & 0xffffffff)
    data = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))
    with open(path, 'wb') as f:
        f.write(data)


def inside(shape, x, y, n):
    c = (n - 1) / 2.0
    dx, dy = x - c, y - c
    if shape == 'circle':
        return dx * dx + dy * dy <= (n / 2.0) ** 2
    if shape == 'diamond':
        return abs(dx) + abs(dy) <= n / 2.0
    if shape == 'triangle':
        return y >= 1 and abs(dx) <= (y / (n - 1.0)) * (n / 2.0)
    if shape == 'round':
        r = n / 4.0
        ex, ey = max(abs(dx) - (c - r), 0), max(abs(dy) - (c - r), 0)
        return ex * ex + ey * ey <= r * r
    return True  # square


def draw(path, n, shape, rgba, mini=False):
    m = n // 2 if mini else n
    off = (n - m) // 2
    px = []
    for y in range(n):
        for x in range(n):
            ok = off <= x < off + m and off <= y < off + m and inside(shape, x - off, y - off, m)
            px += list(rgba) if ok else [0, 0, 0, 0]
    png(path, n, n, px)


def hexrgb(h):
    return [int(h[i:i + 2], 16) for i in (1, 3, 5)]


def mix(a, b, t):
    return [round(x + (y - x) * t) for x, y in zip(a, b)]


FOOD = ('noodle|rice|beef|duck|mutton|fish|tofu|pizza|cake|tea|cafe|congee|soup|hot_pot|dumpling|wonton|baozi|'
        'sashimi|zushi|kimchi|salad|barbecue|steak|sausage|egg_and|potato|food|chicken|intestines|cocktail|haagen|'
        'melon|pastilles|teppanyaki|tom_yum|biryani|abalone|foie|guan_dong|huafubing|luandun|shou_li_jian|glass|'
        'buddha|siniperca|mapo|medikit|seed|ore\\b')
# (pattern, shape, colour): first match wins. Kinds: chest gold/brown, monster red, pet orange-red,
# doors/factions in three colours, player blue, food and consumables green, cards and collectibles purple,
# devices dark purple, buttons dark grey, backgrounds slate; ranking rows light (dark text sits on them),
# the player's own row amber.
KINDS = [
    (r'^dot_white', 'circle', '#FFFFFF'), (r'^dot_grey', 'circle', '#9E9E9E'), (r'dot_green', 'circle', '#43A047'),
    (r'_black$', 'circle', '#212121'),
    (r'chest_(wood|b\d|c\d)', 'square', '#8D6E63'), (r'chest_silver', 'square', '#BCAAA4'),
    (r'chest_(jewel|s\d)', 'square', '#FF8F00'), (r'chest_(bg|kuang)', 'square', '#5D4037'),
    (r'chest', 'square', '#FFC107'),
    (r'zhan_force|^ic_force|zhenying2', 'diamond', '#FB8C00'), (r'zhan_ngo|^ic_ngo', 'diamond', '#00897B'),
    (r'zhan_ufo|^ic_ufo', 'diamond', '#00BCD4'), (r'zhan_me\b', 'diamond', '#1E88E5'),
    (r'zhan_foe', 'diamond', '#B71C1C'), (r'zhan_(wild|unknow)', 'diamond', '#9E9E9E'),
    (r'zhan_press', 'diamond', '#FFEB3B'), (r'resoure_guifu', 'diamond', '#AD1457'),
    (r'resoure_jingkong', 'diamond', '#3949AB'), (r'resoure_yiling', 'diamond', '#7CB342'),
    (r'resoure_neutral', 'diamond', '#9E9E9E'),
    (r'mo[nm]ster|alien|micro_|magma|demon|heat_eye|hatred|^red_', 'circle', '#E53935'),
    (r'pet|long_?xiao_?ya', 'circle', '#FF7043'),
    (r'player_hurt', 'circle', '#5C6BC0'),
    (r'player|^ren_|^ic_head|zuji|locasion', 'circle', '#1E88E5'),
    (r'^s_\d', 'triangle', '#FFCC80'),
    (r'main_gold|money', 'circle', '#FFD600'), (r'main_jewel', 'diamond', '#00E5FF'),
    (FOOD, 'circle', '#43A047'),
    (r'hotel|hostel|guesthouse|minshuku|office_building|huge_house|build', 'square', '#607D8B'),
    (r'mine|boom|radar|clearance|neibuloudong|device', 'round', '#4A148C'),
    (r'card|dragon|ball|star|skill|flag_grade|bag|backpack|pay_segment', 'round', '#8E24AA'),
    (r'attack|base_attack|door_energy', 'triangle', '#FDD835'),
    (r'btn|button|back|add|arrow|ic_up|select|check|tag|close|refresh|choose', 'round', '#424242'),
    (r'jifenbang_my', 'square', '#FFE082'), (r'jifenbang', 'square', '#ECEFF1'),
    (r'bg|kuang|frame|line|caitiao|border|congratulation|shine|item', 'square', '#37474F'),
    (r'launcher|app_icon|android', 'round', '#3DDC84'),
    (r'', 'round', '#78909C'),
]
SELECTED = re.compile(r'_press|_slt\b|_select|_selected|_checked|_choose|_use$|_(s_)?stroke\d')
NORMAL = re.compile(r'unchecked|unslt|_default|_normal|_kong|unknow|graybtn|grey')


def look(name):
    for pat, shape, col in KINDS:
        if re.search(pat, name):
            break
    rgb = hexrgb(col)
    if SELECTED.search(name):
        rgb = mix(rgb, [255, 235, 59], 0.5)  # selected / pressed: towards yellow
        if shape in ('round', 'square'):
            shape = 'circle' if shape == 'square' else 'square'
    elif NORMAL.search(name):
        rgb = mix(rgb, [117, 117, 117], 0.6)  # normal / unchecked: towards grey
    alpha = 255
    if name.endswith('_fade') or '_fade' in name:
        rgb, alpha = mix(rgb, [158, 158, 158], 0.5), 128
    return shape, rgb + [alpha], '_mini' in name


# ---------------------------------------------------------------- XML drawables
HEAD = '<?xml version="1.0" encoding="utf-8"?>\n'
NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'


def shape(col, kind='rectangle', radius=None, stroke=None, size=None):
    s = '<shape %s android:shape="%s">\n    <solid android:color="%s" />\n' % (NS, kind, col)
    if radius:
        s += '    <corners android:radius="%s" />\n' % radius
    if stroke:
        s += '    <stroke android:width="1dp" android:color="%s" />\n' % stroke
    if size:
        s += '    <size android:width="%s" android:height="%s" />\n' % (size, size)
    return s + '</shape>\n'


def selector(items):
    s = '<selector %s>\n' % NS
    for state, d in items:
        s += '    <item %sandroid:drawable="%s" />\n' % (state + ' ' if state else '', d)
    return s + '</selector>\n'


def progress(bg, fg):
    return ('<layer-list %s>\n'
            '    <item android:id="@android:id/background">\n'
            '        <shape><corners android:radius="4dp" /><solid android:color="%s" /></shape>\n'
            '    </item>\n'
            '    <item android:id="@android:id/secondaryProgress">\n'
            '        <clip><shape><corners android:radius="4dp" /><solid android:color="#80FFFFFF" /></shape></clip>\n'
            '    </item>\n'
            '    <item android:id="@android:id/progress">\n'
            '        <clip><shape><corners android:radius="4dp" /><solid android:color="%s" /></shape></clip>\n'
            '    </item>\n'
            '</layer-list>\n') % (NS, bg, fg)


def frames(refs, ms=100):
    s = '<animation-list %s android:oneshot="false">\n' % NS
    for r in refs:
        s += '    <item android:drawable="%s" android:duration="%d" />\n' % (r, ms)
    return s + '</animation-list>\n'


def frames_inline(cols, ms=150):
    s = '<animation-list %s android:oneshot="false">\n' % NS
    for c in cols:
        s += ('    <item android:duration="%d">\n        <shape android:shape="oval"><solid android:color="%s" />'
              '<size android:width="16dp" android:height="16dp" /></shape>\n    </item>\n') % (ms, c)
    return s + '</animation-list>\n'


def rotate(col):
    return ('<rotate %s android:fromDegrees="0" android:toDegrees="360" android:pivotX="50%%" android:pivotY="50%%">\n'
            '    <shape android:shape="ring" android:innerRadiusRatio="3" android:thicknessRatio="8" android:useLevel="false">\n'
            '        <solid android:color="%s" />\n    </shape>\n</rotate>\n') % (NS, col)


XML = {
    'anim_hand': frames(['@drawable/s_000', '@drawable/s_012', '@drawable/s_024']),
    'anim_loading': frames_inline(['#FFFFFF', '#BDBDBD', '#757575', '#424242']),
    'anim_tick_drawable': frames_inline(['#43A047', '#A5D6A7']),
    'anim_player_walk_drawable': frames(['@drawable/ic_gif_player_walk_%d' % i for i in range(1, 12)]),
    'anim_player_hurt': frames(['@drawable/ic_player_hurt%d' % i for i in range(24)], 60),
    'anim_hurt_user': frames(['@drawable/ic_player_hurt%d' % i for i in range(0, 24, 4)]),
    'anim_player_action1': frames(['@drawable/ren_%05d' % i for i in range(0, 40, 4)]),
    'progress_drawable_bule': progress('#37474F', '#1E88E5'),
    'progress_drawable_hp': progress('#37474F', '#E53935'),
    'progress_drawable_power': progress('#37474F', '#FDD835'),
    'bg_progress_drawable': progress('#616161', '#43A047'),
    'color_progressbar': progress('#424242', '#8E24AA'),
    'seekbar_bg': progress('#9E9E9E', '#FFC107'),
    'seekbar_thumb': shape('#FFFFFF', 'oval', stroke='#FFC107', size='20dp'),
    'seekbar_thumb_dot': shape('#FFC107', 'oval', size='10dp'),
    'selector_choose_answer': selector([('android:state_pressed="true"', '@color/color_ye'),
                                        ('android:state_checked="true"', '@color/color_ye'), ('', '@color/color_green8')]),
    'selector_unchoose_answer': selector([('android:state_pressed="true"', '@color/color_grey4'), ('', '@color/color_555')]),
    'selector_radiobutton': selector([('android:state_checked="true"', '@color/color_ye2'), ('', '@color/color_grey4')]),
    'tabwidget_selector': selector([('android:state_selected="true"', '@color/tabwidget_selected'),
                                    ('android:state_pressed="true"', '@color/tabwidget_selected'), ('', '@color/color_bg')]),
    'slt_shop_btn_bg': selector([('android:state_pressed="true"', '@drawable/test_btn_press'),
                                 ('android:state_enabled="false"', '@mipmap/ic_graybtn'), ('', '@drawable/shape_btn_1')]),
    'shape_btn_1': shape('#424242', radius='6dp', stroke='#BDBDBD'),
    'shape_corner': shape('#CC37474F', radius='8dp'),
    'shape_corner_marker_radius': shape('#E6FFFFFF', radius='12dp', stroke='#1E88E5'),
    'check_border': shape('#00000000', stroke='#FFC107'),
    'btn_bg_red': shape('#E53935', radius='6dp'),
    'test_btn2': shape('#CFD8DC', radius='4dp'),
    'test_btn_press': shape('#FFC107', radius='4dp', stroke='#FFFFFF'),
    'drawable_rotation_guang': rotate('#FFFFFF'),
    'drawable_rotation_guang_yellow': rotate('#FFEB3B'),
}


# ---------------------------------------------------------------- values
def dimen_value(n):
    m = re.match(r'(dp|sp)_(m_)?(\d+)(?:_(\d+))?$', n)
    if not m:
        return {'horizontal_spacing': '8dp', 'vertical_spacing': '8dp', 'left_margintop': '10dp',
                'shadow_dy': '2dp'}[n]
    v = m.group(3) + ('.' + m.group(4) if m.group(4) else '')
    return ('-' if m.group(2) else '') + v + m.group(1)


FAMILY = {  # base colour, shades spread from light (low index) to dark (high index)
    'blue': '#2196F3', 'green': '#4CAF50', 'grey': '#9E9E9E', 'purple': '#9C27B0', 'red': '#F44336',
    'white': '#FFFFFF', 'ye': '#FFC107', 'yellow': '#FFEB3B',
}
COLORS = {
    'backpack': '#FF3E2723', 'backpack2': '#FF5D4037', 'backpack3': '#FF8D6E63', 'btn_bg': '#FF424242',
    'btn_bg_2': '#FF616161', 'cardview_dark_background': '#FF424242', 'cardview_light_background': '#FFFFFFFF',
    'cardview_shadow_end_color': '#03000000', 'cardview_shadow_start_color': '#37000000',
    'colorAccent': '#FFFF4081', 'colorDialogToast': '#CC000000', 'colorPrimary': '#FF3F51B5',
    'colorPrimaryDark': '#FF303F9F', 'color_bg': '#FF263238', 'color_bg1': '#FF37474F', 'color_bg2': '#FF455A64',
    'color_bg3': '#FF546E7A', 'color_bg4': '#FF1A237E', 'color_bg5': '#FF212121', 'color_bg6': '#FF3E2723',
    'color_bg7': '#FF004D40', 'color_bg8': '#FF311B92', 'color_bg_msg': '#E6263238', 'color_check_bg': '#FF1565C0',
    'color_circle': '#FF1E88E5', 'color_circle2': '#FF90CAF9', 'color_drawable1': '#FFFFC107',
    'color_drawable2': '#FFFF8F00', 'color_frame': '#FFBCAAA4', 'color_hp_monster': '#FFE53935',
    'color_hp_pet': '#FF43A047', 'color_item_msg_bg': '#FF37474F', 'color_line': '#FF616161',
    'color_poi_bg': '#FF1C2A38', 'color_poi_blue1': '#FF29B6F6', 'color_poi_blue2': '#FF0277BD',
    'color_poi_buy_dialog': '#E61C2A38', 'color_poi_shop1': '#FF43A047', 'color_poi_shop2': '#FF1E88E5',
    'color_poi_shop3': '#FF8E24AA', 'color_poi_shop4': '#FFFB8C00', 'color_poi_txt_shop4': '#FFFFE0B2',
    'color_sky_blue': '#FF87CEEB', 'color_tip_bg': '#E6212121', 'color_tip_blue': '#FF42A5F5',
    'color_tip_read': '#FFE53935', 'color_tip_title': '#FFFFD54F', 'color_transparent2': '#80000000',
    'color_txt_buy': '#FFFFEB3B', 'color_white_7': '#B3FFFFFF', 'color_white_cab': '#FFCABCAB', 'color_yy': '#FFFFD600',
    'color_zhenying1': '#FF00BCD4', 'color_zhenying2': '#FFFB8C00', 'color_zhenying3': '#FF00897B',
    'color_zhenying_1_3': '#FF26A69A', 'darker_gray': '#FFAAAAAA', 'ff333': '#FFFF3333', 'green1': '#FF66BB6A',
    'lighter_gray': '#FFDDDDDD', 'tabwidget_selected': '#FF1E88E5', 'trans_black': '#80000000',
    'trans_black2': '#B3000000', 'trans_white': '#80FFFFFF', 'trans_white7': '#B3FFFFFF', 'txt_color': '#FFFFFFFF',
    'color_black': '#FF000000', 'color_black333': '#FF333333', 'color_black555': '#FF555555', 'color_green': '#FF4CAF50',
    'color_grey': '#FF9E9E9E', 'color_purple': '#FF9C27B0', 'color_red': '#FFF44336', 'color_white': '#FFFFFFFF',
    'color_ye': '#FFFFC107', 'yellow': '#FFFFEB3B',
}


def color_value(n):
    if n in COLORS:
        return COLORS[n]
    m = re.match(r'color_([0-9a-f]{2,6})$', n)
    if m:
        h = m.group(1)
        h = {2: h * 3, 3: ''.join(c * 2 for c in h), 6: h}[len(h)]
        return '#FF' + h.upper()
    m = re.match(r'(?:color_)?(blue|green|grey|purple|red|white|ye|yellow)_?(\d+)$', n)
    if m:
        base, i = hexrgb(FAMILY[m.group(1)]), int(m.group(2))
        if m.group(1) == 'white':  # white shades: a little greyer, then see-through
            rgb = mix(base, [200, 200, 200], min(i, 9) / 12.0)
            return '#%02X%02X%02X%02X' % tuple([255 if i < 5 else 255 - 20 * (i - 4)] + rgb)
        t = (i % 12) / 12.0
        rgb = mix(mix(base, [255, 255, 255], 0.5), mix(base, [0, 0, 0], 0.5), t)
        return '#FF%02X%02X%02X' % tuple(rgb)
    raise SystemExit('no colour rule for ' + n)


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def wav(path, freq, secs=0.15, rate=8000):
    n = int(secs * rate)
    data = bytes(int(128 + 90 * math.sin(2 * math.pi * freq * i / rate) * min(1, (n - i) / 200.0)) for i in range(n))
    hdr = (b'RIFF' + struct.pack('<I', 36 + n) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, rate, rate, 1, 8)
           + b'data' + struct.pack('<I', n))
    with open(path, 'wb') as f:
        f.write(hdr + data)


def main():
    for d in ('drawable', 'mipmap', 'raw', 'values'):
        os.makedirs(os.path.join(RES, d), exist_ok=True)
    counts = {}
    for n in names('drawable'):
        if n in XML:
            write(os.path.join(RES, 'drawable', n + '.xml'), HEAD + XML[n])
        else:
            s, c, mini = look(n)
            draw(os.path.join(RES, 'drawable', n + '.png'), 16, s, c, mini)
        counts['drawable'] = counts.get('drawable', 0) + 1
    for n in names('mipmap'):
        s, c, mini = look(n)
        draw(os.path.join(RES, 'mipmap', n + '.png'), 24, s, c, mini)
        counts['mipmap'] = counts.get('mipmap', 0) + 1
    for i, n in enumerate(names('raw')):
        wav(os.path.join(RES, 'raw', n + '.wav'), 330 + 55 * i)
        counts['raw'] = counts.get('raw', 0) + 1
    ids = names('id')
    write(os.path.join(RES, 'values', 'ids.xml'), HEAD + '<!-- Generated by tools/gen_res.py: every id the code or the resources name. -->\n<resources>\n'
          + ''.join('    <item name="%s" type="id" />\n' % n for n in ids) + '</resources>\n')
    dims = names('dimen')
    write(os.path.join(RES, 'values', 'dimens.xml'), HEAD + '<!-- Generated by tools/gen_res.py: dp_N = N dp, dp_N_M = N.M dp, dp_m_N = -N dp, sp_N = N sp. -->\n<resources>\n'
          + ''.join('    <dimen name="%s">%s</dimen>\n' % (n, dimen_value(n)) for n in dims) + '</resources>\n')
    cols = names('color')
    write(os.path.join(RES, 'values', 'colors.xml'), HEAD + '<!-- Generated by tools/gen_res.py: colours by name (family and shade number, or hex in the name). -->\n<resources>\n'
          + ''.join('    <color name="%s">%s</color>\n' % (n, color_value(n)) for n in cols) + '</resources>\n')
    counts.update(id=len(ids), dimen=len(dims), color=len(cols))
    print(counts)


CODE = code_names()
XN = xml_names(CODE)
if __name__ == '__main__':
    main()
