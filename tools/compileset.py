# Dev tool: finds the compile set. Compiles src/main/java and stubs/ with javac (after `rm -rf target/classes &&
# mvn -B -q process-sources`, which unpacks the AARs, makes R and compiles the Kotlin files; and tools/errs.sh,
# which writes target/cp.txt), drops the files with errors and repeats until the rest compiles; writes
# target/compileset/excluded.txt, which tools/setexcl.py puts into pom.xml.
import subprocess, re, sys, os
root=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
tmp=root+'/target/compileset'
os.makedirs(tmp+'/jout',exist_ok=True)
cp=open(root+'/target/cp.txt').read().strip()
extra=[root+'/target/classes']
cp=':'.join(extra+[p for p in cp.split(':') if not p.endswith('.aar')])
files=sorted(subprocess.check_output(['bash','-c',f'cd {root} && find src/main/java stubs -name "*.java" 2>/dev/null; true']).decode().split())
gen=subprocess.check_output(['bash','-c',f'find {root}/target/generated-sources -name "*.java"']).decode().split()
excluded=set(l.strip() for l in open(sys.argv[1])) if len(sys.argv)>1 and os.path.exists(sys.argv[1]) else set()
cur=[f for f in files if f not in excluded]
out=tmp+'/jout'
rnd=0
while True:
    rnd+=1
    open(tmp+'/args','w').write('\n'.join([root+'/'+f for f in cur]+gen))
    r=subprocess.run(['javac','-proc:none','-XDshould-stop.ifError=FLOW','-nowarn','-Xmaxerrs','100000','-encoding','UTF-8','-d',out,'-cp',cp,'@'+tmp+'/args'],capture_output=True,text=True)
    bad=set()
    for line in r.stderr.splitlines():
        m=re.match(r'^(/\S+\.java):\d+: error',line)
        if m: bad.add(os.path.relpath(m.group(1),root))
    print('round',rnd,'files',len(cur),'bad',len(bad),'rc',r.returncode,flush=True)
    if len(bad)<=2: print('\n'.join(l for l in r.stderr.splitlines() if 'error' in l)[:600])
    if r.returncode==0: break
    bad&=set(cur)
    if not bad:
        print(r.stderr[-3000:]); break
    cur=[f for f in cur if f not in bad]
open(tmp+'/compiled.txt','w').write('\n'.join(cur))
open(tmp+'/excluded.txt','w').write('\n'.join(f for f in files if f not in cur))
